package app.ui;

import kotlin.coroutines.Continuation;

/** Runs a suspending task and returns once it has run (SuspendingExecutor runs them one at a time). */
public interface TaskRunner {
    Object execute(HdPackCoroutine task, Continuation continuation);
}
