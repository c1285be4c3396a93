/*
 * Computes its value from the given function on the first create call and returns that same value
 * afterwards, ignoring the context argument.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyState2 implements Factory {
    public final Lazy lazy;

    public LazyState2(Function0 instance) {
        this.lazy = LazyKt.lazy(instance);
    }

    @Override
    public final Object create(CompositeEffect context) {
        return this.lazy.getValue();
    }
}
