package app.ui;

/** Plain layouts. */
public final class Layouts {
    private Layouts() {
    }

    /** A box with no content: it takes the size its modifier gives it. */
    public static void box(Combinable modifier, TaskProvider composer, int changed) {
        Surface.layout(modifier, BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false), null, composer);
    }
}
