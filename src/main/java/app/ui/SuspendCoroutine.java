package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The scope coroutine that a blocking-style suspend call runs its block in, resuming the caller when done. */
public final class SuspendCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine {
    public SuspendCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
