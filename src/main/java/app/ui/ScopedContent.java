package app.ui;

import kotlin.jvm.functions.Function1;

/** A navigation entry decorator that keeps an entry's saved state (see ContentWrapper). */
public final class ScopedContent extends ContentWrapper {
    public ScopedContent(Function1 onPop, ComposableBlock decorate) {
        super(onPop, decorate);
    }
}
