/*
 * Suspension state for SuspendActions.perform: its fields keep values across a suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of label and re-enters perform with
 * this object as its continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ResumableCall extends ContinuationImpl {
    public Function2 owner;
    public ScrollDensity scope;
    public float progress;
    public TaskDispatcher dispatcher;
    public StateHolder stateHolder;
    public ag2 job;

    public ResumableCall(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendActions.perform(null, 0L, null, this);
    }
}
