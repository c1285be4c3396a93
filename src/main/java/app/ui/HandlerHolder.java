package app.ui;

import android.os.Handler;

/** Runs work on a handler's thread; a scheduled task is taken off it again by SwitchedLambda kind 14. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
