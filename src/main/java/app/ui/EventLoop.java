/*
 * Base coroutine dispatcher that keeps a lazily created FIFO queue of unconfined tasks and a
 * packed use count that decides when to shut down. Callers pair incrementUseCount and
 * decrementUseCount with the same flag. Once a regular increment has happened, any decrement that
 * brings the count to zero or below calls shutdown. Delayed tasks are handed to DefaultExecutor.
 */
package app.ui;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public abstract class EventLoop extends CoroutineDispatcher {
    public static final int DEFAULT_VALUE;
    /**
     * Regular uses add 1 and unconfined uses add 4294967296 (2^32), so one long holds both counts.
     * For example, one unconfined use plus two regular uses gives 4294967298.
     */
    public long refCount;
    /**
     * Set by the first regular increment and never cleared here.
     */
    public boolean shutdownRequested;
    public ArrayDeque unconfinedQueue;

    public abstract Thread getThread();

    public void dispatch(long j, DelayedTask task) {
        DefaultExecutor.INSTANCE.schedule(j, task);
    }

    static {
        DEFAULT_VALUE = 0;
    }

    public final void enqueueUnconfined(DispatchedTask task) {
        // The queue is allocated only on the first enqueue.
        ArrayDeque eventLoop = this.unconfinedQueue;
        if (eventLoop == null) {
            eventLoop = new ArrayDeque();
            this.unconfinedQueue = eventLoop;
        }
        eventLoop.addLast(task);
    }

    // Unconfined uses count in the upper 32 bits, regular uses in the lower bits.
    public final void incrementUseCount(boolean z) {
        this.refCount += z ? 4294967296L : 1L;
        if (!z) {
            this.shutdownRequested = true;
        }
    }

    public final boolean processUnconfinedEvent() {
        ArrayDeque eventLoop = this.unconfinedQueue;
        if (eventLoop != null) {
            // Tasks are taken from the head, so they run in the order they were enqueued. The
            // method returns false when the queue is absent or empty, and callers can loop until
            // then.
            DispatchedTask next = eventLoop.isEmpty() ? null : (DispatchedTask) eventLoop.removeFirst();
            if (next != null) {
                next.run();
                return true;
            }
            return false;
        }
        return false;
    }

    public final void decrementUseCount(boolean z) {
        this.refCount -= z ? 4294967296L : 1L;
        // With one regular use and one unconfined use (4294967297), removing the unconfined use
        // leaves 1 and nothing happens. Removing the regular use next leaves 0 and calls shutdown,
        // because the regular increment set shutdownRequested.
        if (this.refCount <= 0) {
            if (this.shutdownRequested) {
                shutdown();
            }
        }
    }

    public abstract long getNextTime();

    public abstract void shutdown();
}
