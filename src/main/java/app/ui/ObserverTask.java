package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One coroutine body per kind: the child task that SuspendTask kind 0 launches with the shared state and its observer.
 * The bodies are not in the sources; a kind without one fails when it runs.
 */
public final class ObserverTask extends LambdaBase implements Function2 {
    public final int kind;
    public final SharedState state;
    public final StateObserver observer;

    public ObserverTask(SharedState state, StateObserver observer, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserverTask) create(scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ObserverTask(this.state, this.observer, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("ObserverTask kind " + kind + " has no body here");
    }
}
