package app.ui;

import kotlin.jvm.functions.Function1;

/** A subscriber to changes: send hands a notification to its callback. */
public final class Subscription {
    public final Function1 onNotify;

    public Subscription(Function1 onNotify) {
        this.onNotify = onNotify;
    }

    public final void send(Object value) {
        this.onNotify.invoke(value);
    }
}
