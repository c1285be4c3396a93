package app.ui;

import kotlin.jvm.functions.Function0;

/** The default of a composition local that has no fallback value: reading it unprovided is an error. */
public final class FallbackHolder implements Function0 {
    public final int kind;

    public FallbackHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
