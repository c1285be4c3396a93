package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The scope a state-producing block runs in: the caller's coroutine context, writing to one state. */
public final class DelegatingScope implements CoroutineScope {
    public final MutableState2 state;
    private final CoroutineContext coroutineContext;

    public DelegatingScope(MutableState2 state, CoroutineContext coroutineContext) {
        this.state = state;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
