/*
 * Outline shapes in three variants. Variant 0 extends the size rectangle up and down by a height
 * converted to pixels through the density. Variant 1 extends it left and right by the same amount.
 * Variant 2 is the plain size rectangle and names itself RectangleShape.
 */
package app.ui;

public final class OutlineShapeFactory implements OutlineShape {
    public static final OutlineShapeFactory UP_OUTLINE = new OutlineShapeFactory(0);
    public static final OutlineShapeFactory DOWN_OUTLINE = new OutlineShapeFactory(1);
    public static final OutlineShapeFactory RECTANGLE = new OutlineShapeFactory(2);

    public final int variant;

    public OutlineShapeFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Outline createOutline(long size, LayoutDirection2 layoutDirection2, Density3 density3) {
        switch (this.variant) {
            case 0: {
                float hPx = density3.toPx(OutlineSizes.HEIGHT);
                // The size is packed into a long: the width's float bits are in the high 32 bits
                // and the height's in the low 32.
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 4294967295L));
                // Top and bottom each move out by hPx, so with hPx 8 and height 50 the rectangle
                // spans -8 to 58.
                return new RectangleOutline(new Bounds(0.0f, -hPx, width, height + hPx));
            }
            case 1: {
                float hPx2 = density3.toPx(OutlineSizes.HEIGHT);
                float width2 = Float.intBitsToFloat((int) (size >> 32));
                float height2 = Float.intBitsToFloat((int) (size & 4294967295L));
                // The same extension is applied to the left and right edges instead.
                return new RectangleOutline(new Bounds(-hPx2, 0.0f, width2 + hPx2, height2));
            }
            default:
                return new RectangleOutline(Bounds.rectFromSize(0L, size));
        }
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 2:
                return "RectangleShape";
            default:
                // Only variant 2 has a custom name.
                return super.toString();
        }
    }
}
