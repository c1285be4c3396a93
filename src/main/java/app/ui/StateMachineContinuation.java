/*
 * Continuation that records the resumed result, sets the sign bit of stateBits, and calls
 * StateMachineSteps.execute again with itself and null for the other two arguments.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public MutableState2 stateFlow;

    public int stateBits;
    public Object result;

    public StateMachineContinuation(Continuation continuation4) {
        super(continuation4);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return StateMachineSteps.execute(null, null, this);
    }
}
