/*
 * Holds a suspended TaskDispatcher.runSuspended call, keeping the owner and scope state across
 * suspensions; on resume it stores the result, sets the sign bit of resultFlags and re-enters
 * runSuspended with itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final TaskDispatcher dispatcher;
    public OwnerState owner;
    public ScopeState scope;
    public Object result;
    public int resultFlags;

    public SuspendContinuation(TaskDispatcher dispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return TaskDispatcher.runSuspended(this.dispatcher, null, this);
    }
}
