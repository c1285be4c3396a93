package app.ui;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

/**
 * Small no-argument callbacks with one captured value; kind selects the body: 14 tells whether a popped
 * navigation entry's view models go (not while the activity is only being recreated), 7 sends the change
 * notifications a state observer queued.
 */
public final class ProducerLambda implements Function0, Runnable {
    public final int kind;
    public final Object captured;

    public ProducerLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14: {
                Activity activity = (Activity) captured;
                return activity == null || !activity.isChangingConfigurations();
            }
            default:
                ((StateObserver) captured).sendNotifications();
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public void run() {
        invoke();
    }
}
