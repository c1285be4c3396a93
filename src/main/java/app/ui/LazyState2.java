package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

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
