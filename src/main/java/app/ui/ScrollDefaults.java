package app.ui;

public abstract class ScrollDefaults {
    public static final ScrollStateStub EmptyState = new ScrollStateStub(0);
    public static final float DefaultItemSize = 56;
    /** The scale of a scrollable's motion durations (the default: unscaled). */
    public static final float SCROLL_FACTOR = 1.0f;
    public static final ScrollConfig DefaultConfig = init();

    public static final long computeOffset(ScrollConfig config, int index) {
        long offset = ((long) index * (config.spacing + config.itemSize)) + (-config.beforeContentPadding) + config.afterContentPadding - config.spacing;
        boolean isHorizontal = config.orientation == Orientation.Horizontal;
        long size = config.viewportSize();
        int mainAxisSize = (int) (isHorizontal ? (size >> 32) : (size & 0xffffffffL));
        config.snapPosition.getClass();
        long position = offset - (mainAxisSize - RangeUtils.clamp(0, 0, mainAxisSize));
        if (position < 0L) {
            return 0L;
        }
        return position;
    }

    private static ScrollConfig init() {
        LayoutDefaults arrangement = LayoutDefaults.DEFAULT;
        return new ScrollConfig(
                0, 0, 0, 0, 0, 0, arrangement, new ItemContent(2),
                ScopeBuilders.createScope(DensityContext2.INSTANCE), EmptyState,
                ConstraintFactory.create(0, 0, 15)
        );
    }
}
