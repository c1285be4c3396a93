/*
 * Holds the saved state of a suspended switchContainer call so that the call can be resumed later.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public Owner owner;
    public ValueHolder2 holder;
    public Object result;
    public int label;

    public ContinuationImpl2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks the call as a resumption through this object, while the lower bits
        // still keep the saved label.
        this.label |= Integer.MIN_VALUE;
        return Containers.switchContainer(null, this);
    }
}
