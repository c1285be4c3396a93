package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Frame of ThresholdCollector.emit: on resume it stores the result, sets the sign bit of label and re-enters emit.
public final class ThresholdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ThresholdCollector owner;

    public ThresholdContinuation(ThresholdCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
