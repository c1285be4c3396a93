package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Runs a suspend block in a child coroutine scope (kotlinx coroutineScope), for callers holding a continuation. */
public final class ScopeRunner {
    private ScopeRunner() {
    }

    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
