/*
 * Lifecycle callback whose behavior is picked by kind. Kind 0 cancels pending input events on
 * ON_STOP, and any other kind releases host resources on ON_DESTROY.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class WindowLifecycleObserver implements PointerCallback {
    public final int kind;
    public final Host host;

    public WindowLifecycleObserver(Host host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // app.ui.PointerCallback
    public final void dispatch(LifecycleOwner lifecycleSource, LifecycleEvent event) {
        Window window;
        switch (this.kind) {
            case 0:
                Activity activity = this.host;
                // peekDecorView returns null instead of creating the decor view, so nothing
                // happens when the window has none yet.
                if (event == LifecycleEvent.ON_STOP && (window = activity.getWindow()) != null) {
                    View decorView = window.peekDecorView();
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                        break;
                    }
                }
                break;
            default:
                Host hostActivity = this.host;
                if (event == LifecycleEvent.ON_DESTROY) {
                    hostActivity.contextHelper.context = null;
                    // The model store is kept across a configuration change so the recreated host
                    // can reuse it; it is cleared only on a real destroy.
                    if (hostActivity.isChangingConfigurations()) {
                    } else {
                        hostActivity.getModelStore().clear();
                    }
                    DrawListenerRunnable drawListenerRunnable = hostActivity.drawListener;
                    // The callbacks and draw listener are removed from the decor view of
                    // drawListener's own activity, the one that registered them.
                    Activity activity2 = drawListenerRunnable.activity;
                    activity2.getWindow().getDecorView().removeCallbacks(drawListenerRunnable);
                    activity2.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListenerRunnable);
                }
                break;
        }
    }
}
