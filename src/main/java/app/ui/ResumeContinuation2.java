/*
 * Continuation frame that stores a resumed result and hands control back to
 * StateOwner.resumeSuspended.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public long count;
    public Object result;
    public int resultState;
    public final StateOwner owner;

    public ResumeContinuation2(StateOwner stateOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, and the same frame is passed to the
        // re-entered call.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resumeSuspended(0L, this);
    }
}
