/*
 * Links a handler with a callback. One constructor builds an Android Handler on the given looper
 * and stores the callback paired with a non-empty identifier. The other only keeps a dispatcher
 * and leaves callback and channel null.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.Pair;

public final class HandlerBridge {
    public volatile Object callback;
    public final Object handler;
    public volatile Object channel;

    public HandlerBridge(Looper looper, Object callback, String identifier) {
        this.handler = new Handler(looper);
        this.callback = callback;
        ProgramUtils.checkNotEmpty(identifier);
        this.channel = new Pair(callback, identifier);
    }

    public HandlerBridge(Dispatcher dispatcher) {
        this.handler = dispatcher;
    }
}
