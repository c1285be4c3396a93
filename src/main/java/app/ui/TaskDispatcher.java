package app.ui;

import kotlin.coroutines.Continuation;

/** Runs a suspending step; runSuspended is where a suspended step's continuation re-enters it. */
public abstract class TaskDispatcher {
    public abstract Object dispatch(Object argument, Continuation continuation);

    public static Object runSuspended(TaskDispatcher dispatcher, Object argument, Continuation continuation) {
        return dispatcher.dispatch(argument, continuation);
    }
}
