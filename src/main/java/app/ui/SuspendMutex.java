package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Lets one block at a time start: a block runs holding the mutex, so two callers never interleave their starts. */
public final class SuspendMutex {
    public SuspendMutex() {
    }

    /** Runs the suspending block (a Function1 of its continuation) while holding the mutex; gives its result. */
    public static Object runLocked(SuspendMutex mutex, Function1 block, Continuation continuation) {
        synchronized (mutex) {
            return block.invoke(continuation);
        }
    }
}
