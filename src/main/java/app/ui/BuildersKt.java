package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// The coroutine builders as the files call them, handing on to kotlinx.coroutines.
public final class BuildersKt {
    private BuildersKt() {
    }

    // mask is the default-argument mask of the Kotlin call: bit 0 set means no context was given,
    // bit 1 set means the default start; a call that gave its own start (mask 1) starts undispatched.
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** The same for Kotlin state machines, which hand their continuation as a plain value. */
    public static Object withContext(CoroutineContext context, Function2 block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, (Continuation) continuation);
    }

    /** Runs block for a modifier node and runs it again whenever a state it read changes. */
    public static void observeReads(Object node, kotlin.jvm.functions.Function0 block) {
        MutableState2.observeReads(() -> {
            observeReads(node, block);
            return kotlin.Unit.INSTANCE;
        }, block);
    }
}
