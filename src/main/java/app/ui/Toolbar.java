/*
 * Stand-in: the first commit calls a toolbar (ArgBoundFunction case 0) but leaves out how it draws. Here it is a plain
 * box that places its content by the alignment.
 */
package app.ui;

/** A toolbar: its content placed by the alignment. */
public final class Toolbar {
    private Toolbar() {
    }

    public static void render(Params params, Alignment2 alignment, ComposableBlock content, TaskProvider composer, int changed) {
        BoxLayout.alignedBox(Combinable.EMPTY, alignment, content, composer, changed);
    }
}
