/*
 * Continuation for a suspending call on owner that stores the resumed result and sets the sign bit
 * of label before re-entering owner.call with itself, so the call can tell a resumption from a
 * first entry.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCall owner;

    public ResumeWrapper(SuspendCall owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(this);
    }
}
