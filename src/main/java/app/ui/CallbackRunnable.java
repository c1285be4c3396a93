package app.ui;

import kotlin.jvm.functions.Function0;

/** A callback posted to a view's handler, to run on that view's thread. */
public final class CallbackRunnable implements Runnable {
    public final Function0 callback;
    public final int kind;

    public CallbackRunnable(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
