package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

// coroutineScope(block) as the Kotlin state machines call it, with their own continuation.
public final class ScopeBuilders {
    private ScopeBuilders() {
    }

    public static Object withScope(Function2 block, Object continuation) {
        return CoroutineScopeKt.coroutineScope(block, (Continuation) continuation);
    }
}
