/*
 * Continuation for SuspendingLock.acquire. On resumption it stores the result, sets the sign bit
 * of label, and calls acquire again with itself, so the lock's suspended call carries on.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public boolean running;
    public CompletionHandle owner;
    public final SuspendingLock source;

    public SuspendContinuation3(SuspendingLock loop, ContinuationImpl completion) {
        super(completion);
        this.source = loop;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.acquire(null, this);
    }
}
