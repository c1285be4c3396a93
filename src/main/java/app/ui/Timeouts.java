package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

// withTimeoutOrNull for the Kotlin state machines: null when the block takes longer than timeMillis.
public final class Timeouts {
    private Timeouts() {
    }

    public static Object runOrNull(long timeMillis, Function2 block, Object continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, (Continuation) continuation);
    }
}
