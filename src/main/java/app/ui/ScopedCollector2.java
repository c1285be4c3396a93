/*
 * Flow that, on each collect, wraps the downstream collector in a ThresholdCollector built from
 * the stored holder and scale. It then collects the source bridge into that wrapper.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedCollector2 implements Flow {
    public final ContextBridge source;
    public final ThresholdCollector.ThresholdHolder config;
    public final float scale;

    public ScopedCollector2(ContextBridge bridge, ThresholdCollector.ThresholdHolder settings, float scaleFactor) {
        this.source = bridge;
        this.config = settings;
        this.scale = scaleFactor;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ThresholdCollector wrapper = new ThresholdCollector(collector, this.config, this.scale);
        Object result = this.source.collect(wrapper, continuation);
        // Passes the coroutine suspension marker through so the caller suspends; any other result
        // means collection finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
