package app.ui;

import kotlin.jvm.functions.Function0;

/** A deferred value handed to a callback (kind 6: the list of measured sizes). */
public final class DeferredValue implements Function0 {
    public final int kind;
    public final Object value;

    public DeferredValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
