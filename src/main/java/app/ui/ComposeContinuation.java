/*
 * Continuation object that stores the resumed result and re-enters MotionOwner.process; its label,
 * step, parent and result fields are kept for that call.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComposeContinuation extends ContinuationImpl {

    public final MotionOwner owner;

    public int bits;

    public int label;
    public int step;
    public Object input;
    public BoundsRect parent;
    public Object result;

    public ComposeContinuation(MotionOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of bits before calling process again, with null for its first two
        // arguments.
        this.bits |= Integer.MIN_VALUE;
        return MotionOwner.process(this.owner, null, null, this);
    }
}
