/*
 * Routes floating-toolbar requests to a FloatingToolbarController, picking one of four behaviours
 * by the kind fixed at construction. Kinds 0 to 2 act on the controller's view or its current
 * ActionMode. Any other kind registers an apply observer for the controller's shown state and
 * returns an EffectResult tied to the controller. Every branch returns UnitValue.INSTANCE except
 * that last one.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeHandler implements Function1 {
    public final int kind;
    public final FloatingToolbarController owner;

    public ActionModeHandler(FloatingToolbarController controller, int kind) {
        this.kind = kind;
        this.owner = controller;
    }

    @Override
    public final Object invoke(Object input) {
        // The meaning of input depends on kind, so a handler built with one kind must only receive
        // that kind's argument type, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Function0 callback = (Function0) input;
                View view = this.owner.view;
                Handler handler = view.getHandler();
                Looper looper = null;
                // A view that is not attached may have no Handler, which leaves looper null.
                if (handler != null) {
                    looper = handler.getLooper();
                }
                // The callback runs inline only on the view's own looper thread, and otherwise it
                // is posted there. When the view has no Handler at all, the callback is dropped.
                if (looper == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler viewHandler = view.getHandler();
                    if (viewHandler != null) {
                        viewHandler.post(new CallbackRunnable(callback, 2));
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                // A null actionMode means no toolbar is showing, so both invalidate branches do
                // nothing.
                ActionMode actionMode = this.owner.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return UnitValue.INSTANCE;
            case 2:
                ActionMode currentMode = this.owner.actionMode;
                if (currentMode != null) {
                    currentMode.invalidateContentRect();
                }
                return UnitValue.INSTANCE;
            default:
                DisposableEffectScope scope = (DisposableEffectScope) input;
                FloatingToolbarController controller = this.owner;
                StateObserver observer = controller.shownState;
                // The observer keeps the registration handle, so the returned EffectResult can
                // reach it later through the controller.
                observer.handle = (DisposableEffectResult) ThreadSnapshot.Companion.registerApplyObserver(new LambdaWrapper(26, observer));
                return new EffectResult(3, controller);
        }
    }
}
