/*
 * Stand-in: the first commit calls this composable (ArgBoundFunction case 7) but leaves out what it draws. Here it is a
 * plain box; a tap runs the action.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/** A box that runs action when tapped. */
public final class Dispatch {
    private Dispatch() {
    }

    public static void dispatch(Primary primary, Secondary secondary, Function0 action, TaskProvider composer, int changed) {
        Layouts.box(ClickModifiers.clickable(Combinable.EMPTY, true, null, null, action, 12), composer, 0);
    }
}
