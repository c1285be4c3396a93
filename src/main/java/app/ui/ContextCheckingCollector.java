package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands a flow's values on to its collector, refusing values emitted from another coroutine than
 * the one collecting (the flow invariant).
 */
public final class ContextCheckingCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final CoroutineContext collectContext;

    public ContextCheckingCollector(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        Object emitJob = continuation.getContext().get(Job.Key);
        Object collectJob = collectContext.get(Job.Key);
        if (emitJob != collectJob) {
            throw new IllegalStateException("Flow invariant is violated: emission from another coroutine is detected");
        }
        return collector.emit(value, continuation);
    }

    /** Nothing is held between emissions, so there is nothing to release. */
    public void releaseIntercepted() {
    }
}
