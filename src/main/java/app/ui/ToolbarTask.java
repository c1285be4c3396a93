/*
 * Starts a floating action mode on the controller's view for a request. It first finishes any mode
 * still showing.
 */
package app.ui;

import android.view.ActionMode;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Shows the request's floating toolbar over the controller's view (kind 0), replacing one that is showing. */
public final class ToolbarTask implements Function1 {
    public final FloatingToolbarController controller;
    public final ToolbarRequest request;
    public final int kind;

    /**
     * The continuation argument is not stored.
     */
    public ToolbarTask(FloatingToolbarController controller, ToolbarRequest request, Continuation continuation, int kind) {
        this.controller = controller;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        FloatingToolbarController c = this.controller;
        if (c.actionMode != null) {
            // Finishing runs the old callback's onDestroyActionMode, which clears the controller's
            // fields. Storing the new callback afterwards keeps that from wiping it.
            c.actionMode.finish();
        }
        ToolbarCallback callback = new ToolbarCallback(c, this.request);
        c.callback = callback;
        c.actionMode = c.view.startActionMode(callback, ActionMode.TYPE_FLOATING);
        return UnitValue.INSTANCE;
    }
}
