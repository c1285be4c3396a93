/*
 * Presents a StateFlow through a wrapper that forwards its value, replay cache and collection to
 * the delegate. fuse decides whether a requested buffering can be ignored or needs a channel-based
 * operator.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import java.util.List;

public final class FlowWrapper implements StateFlow, Flow, FusibleFlow {
    public final StateFlow delegate;

    public FlowWrapper(StateFlow stateFlow) {
        this.delegate = stateFlow;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final List getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public final Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Returns itself when the request cannot change what collectors see. That holds for
        // capacity 0, 1 or -2 with DROP_OLDEST, or capacity 0 or -3 with SUSPEND. Example:
        // capacity 64 with SUSPEND builds a new ChannelFlowOperatorImpl around this wrapper.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST
                || (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return this;
        }
        return new ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow);
    }
}
