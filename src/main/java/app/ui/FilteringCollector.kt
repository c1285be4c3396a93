package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Drops values while the predicate holds; from the first value it refuses on (flag set), every value passes. */
class FilteringCollector(
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val predicate: Function2<*, *, *>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (flag.element) {
            collector.emit(value)
            return
        }
        @Suppress("UNCHECKED_CAST")
        if (!(predicate as suspend (Any?) -> Boolean).invoke(value)) {
            flag.element = true
            collector.emit(value)
        }
    }
}
