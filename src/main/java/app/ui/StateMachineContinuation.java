package app.ui;

public final class StateMachineContinuation extends ContinuationImpl3 {
    public MutableState2 stateFlow;

    public int stateBits;
    public Object result;

    public StateMachineContinuation(Continuation4 continuation4) {
        super(continuation4);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return StateMachineSteps.execute(null, null, this);
    }
}
