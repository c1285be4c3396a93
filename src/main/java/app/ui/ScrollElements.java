package app.ui;

/**
 * The clips of a scrollable container: along the scroll axis it clips to its bounds; across it the bounds are widened
 * by the largest elevation (15 dp) so that the children's shadows still show.
 */
public final class ScrollElements {
    public static final OutlineShape VERTICAL = new Clip(true);
    public static final OutlineShape HORIZONTAL = new Clip(false);

    private ScrollElements() {
    }

    static final class Clip implements OutlineShape {
        final boolean vertical;

        Clip(boolean vertical) {
            this.vertical = vertical;
        }

        @Override
        public Outline createOutline(long size, LayoutDirection2 layoutDirection, Density3 density) {
            float inflate = density.toPx(15.0f);
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            return new RectangleOutline(vertical ? new Bounds(-inflate, 0.0f, width + inflate, height)
                    : new Bounds(0.0f, -inflate, width, height + inflate));
        }
    }
}
