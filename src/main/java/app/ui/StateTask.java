package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One coroutine body per kind over a fling state: kinds 7, 8 and 9 are the three child tasks that SuspendTask
 * kind 3 launches, one per state. The bodies are not in the sources; a kind without one fails when it runs.
 */
public final class StateTask extends LambdaBase implements Function2 {
    public final int kind;
    public final FlingState state;

    public StateTask(FlingState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateTask) create(scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new StateTask(this.state, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("StateTask kind " + kind + " has no body here");
    }
}
