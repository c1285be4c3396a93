/*
 * Continuation frame for a suspending Outline.await call. invokeSuspend stores the delivered
 * result, sets the sign bit of label while keeping its other bits, and re-enters Outline.await
 * with this frame.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSuspendable extends ContinuationImpl {

    public ValueHolder2 owner;
    public ResumeTarget continuation;
    public Object result;
    public int label;

    public ResumeSuspendable(ResumeContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Outline.await(null, this);
    }
}
