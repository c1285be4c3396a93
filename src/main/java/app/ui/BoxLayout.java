package app.ui;

public final class BoxLayout {
    public static final BoxLayoutPolicy DEFAULT_POLICY = new BoxLayoutPolicy(Alignment2.Companion.getTopStart(), false);

    private BoxLayout() {
    }

    /** The measure policy of a box; the common top-start one is shared. */
    public static MeasurePolicy boxMeasurePolicy(Alignment2 alignment, boolean propagateMinConstraints) {
        if (!propagateMinConstraints && DEFAULT_POLICY.alignment.equals(alignment)) {
            return DEFAULT_POLICY;
        }
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }

    /** A box placing its content (run in the box scope) by the alignment. */
    public static void alignedBox(Combinable modifier, Alignment2 alignment, ComposableBlock content, TaskProvider composer, int changed) {
        Surface.layout(modifier, boxMeasurePolicy(alignment, false), (c, ch) -> content.invoke(BoxScope.INSTANCE, c, Integer.valueOf(6 | (changed >> 6) & 112)), composer);
    }

    /** A box with no content: what the modifier draws, at the size it gives. */
    public static void drawBox(Combinable modifier, TaskProvider composer, int changed) {
        Surface.layout(modifier, DEFAULT_POLICY, null, composer);
    }
}
