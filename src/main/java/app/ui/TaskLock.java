package app.ui;

import kotlin.coroutines.Continuation;

// A suspending lock: lock suspends until it is free.
public interface TaskLock {
    Object lock(Object continuation);

    void unlock(Object owner);
}
