package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector a flow body emits into (a safe collector): each emission must come from the collecting
 * coroutine's context (same elements, the same job or a child of it); LambdaWrapper kind 21 checks one element.
 */
public final class ScopeGuard implements FlowCollector {
    public final FlowCollector collector;
    public final CoroutineContext collectContext;
    public final int collectContextSize;
    private CoroutineContext lastEmissionContext;

    public ScopeGuard(FlowCollector collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
        this.collectContextSize = (Integer) collectContext.fold(0, (count, element) -> (Integer) count + 1);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        CoroutineContext current = continuation.getContext();
        JobKt.ensureActive(current);
        if (current != lastEmissionContext) {
            int matching = (Integer) current.fold(0, new LambdaWrapper(21, this));
            if (matching != collectContextSize) {
                throw new IllegalStateException("Flow invariant is violated:\n\t\tFlow was collected in " + collectContext
                        + ",\n\t\tbut emission happened in " + current + ".\n\t\tPlease refer to 'flow' documentation or use 'flowOn' instead");
            }
            lastEmissionContext = current;
        }
        return collector.emit(value, continuation);
    }

    public void release() {
        lastEmissionContext = null;
    }
}
