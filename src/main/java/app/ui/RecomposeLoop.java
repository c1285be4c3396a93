package app.ui;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/** The state a recomposer's effect job shares with its shutdown (DispatchFunction2 kind 5, IndexedLambda kind 10). */
public class RecomposeLoop {
    public final Object stateLock = new Object();
    public MutableStateFlow<Object> state;
    public Job effectJob;
    public Object workContinuation;
    public Throwable closeCause;
    /** The states that applied snapshots changed, for the next recomposition to look at. */
    public final HashedObjectSet pendingChanges = new HashedObjectSet();

    /** Takes the continuation of the waiting work loop, so that it is resumed once; null when none waits. */
    public Object takeContinuation() {
        Object continuation = workContinuation;
        workContinuation = null;
        return continuation;
    }

    public enum State {
        ShutDown,
        ShuttingDown,
        Inactive,
        InactivePendingWork,
        Idle,
        PendingWork
    }
}
