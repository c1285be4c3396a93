package app.ui;

import kotlin.coroutines.Continuation;

public final class FlowWrapper implements MutableState, Flow, FusibleFlow {
    public final MutableState delegate;

    public FlowWrapper(StateSource stateFlow) {
        this.delegate = stateFlow;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public final Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST
                || (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return this;
        }
        return new FusedFlow(this, context, capacity, onBufferOverflow);
    }
}
