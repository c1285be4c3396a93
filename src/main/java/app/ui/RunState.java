package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The run state of one task of a sequencer (MultiTypeHolder.submitAsync) and the executor it runs on: a task
 * cancelled before it started is not handed to the executor.
 */
public final class RunState extends AtomicReference<RunStates> implements Executor {
    public static final int INITIAL_FLAGS = 0;
    public Executor executor;
    public MultiTypeHolder owner;

    public RunState(RunStates state) {
        super(state);
    }

    @Override
    public void execute(Runnable task) {
        if (get() == RunStates.CANCELLED) {
            this.executor = null;
            this.owner = null;
            return;
        }
        this.executor.execute(task);
    }

    /** Marks a task that has not started as cancelled; false once it started. */
    public boolean trySetCancelled() {
        return compareAndSet(RunStates.NOT_RUN, RunStates.CANCELLED);
    }
}
