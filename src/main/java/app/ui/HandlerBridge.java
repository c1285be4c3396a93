package app.ui;

import android.os.Looper;

public final class HandlerBridge {
    public volatile Object callback;
    public final Object handler;
    public volatile Object channel;

    public HandlerBridge(Looper looper, HandlerCallback callback, String identifier) {
        this.handler = new LooperHandler(looper);
        this.callback = callback;
        ProgramUtils.checkNotEmpty(identifier);
        this.channel = new CallbackChannel(callback, identifier);
    }

    public HandlerBridge(Dispatcher dispatcher) {
        this.handler = dispatcher;
    }
}
