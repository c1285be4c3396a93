/*
 * Implements TaskLock by delegating to a coroutine Mutex.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

// TaskLock on a kotlinx.coroutines Mutex.
public class TaskLockImpl implements TaskLock {
    /**
     * The Mutex is created in the unlocked state.
     */
    private final Mutex mutex = MutexKt.Mutex(false);

    @Override
    public Object lock(Object continuation) {
        // The lock is taken with a null owner, and the Mutex's suspend result is returned as is.
        return mutex.lock(null, (Continuation) continuation);
    }

    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
