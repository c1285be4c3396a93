/*
 * Stand-in: the first commit calls a row renderer (ArgBoundFunction case 1) but leaves out what it draws. Here it is a
 * plain row that composes its content.
 */
package app.ui;

/** A row with the modifier that composes its content. */
public final class RowRenderer {
    private RowRenderer() {
    }

    public static void invoke(Combinable modifier, CompositionLocal local, ComposableBlock content, TaskProvider composer, int changed) {
        Surface.layout(modifier, RowLayout.rowMeasurePolicy(Arrangements.Start, Alignment2.Companion.getCenterVertically(), composer, 0), (c, ch) -> content.invoke(c, ch), composer);
    }
}
