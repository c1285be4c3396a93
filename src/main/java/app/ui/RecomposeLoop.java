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

    public enum State {
        ShutDown,
        ShuttingDown
    }
}
