/*
 * Watches the activity's draws and, while a runnable is pending, posts itself to the decor view.
 * Its run then hands over to DispatchingRunnable after the draw pass.
 */
package app.ui;

import android.app.Activity;
import android.view.ViewTreeObserver;

/** Runs a pending runnable after the activity's next draw (DispatchingRunnable kind 3). */
public final class DrawListenerRunnable implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;
    public Runnable pendingRunnable;

    public DrawListenerRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDraw() {
        if (pendingRunnable != null) {
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public void run() {
        new DispatchingRunnable(3, this).run();
    }
}
