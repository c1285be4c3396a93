package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator's collector. Kind 2: passes values on while the predicate holds, then ends the collection with a
 * CancelledException owned by this emitter. Kind 4: passes on each value as the transform maps it.
 */
class Emitter(
    @JvmField val kind: Int,
    @JvmField val block: Function2<*, *, *>,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField var flag: Boolean,
) : FlowCollector<Any?> {

    constructor(kind: Int, predicate: Function2<*, *, *>, collector: FlowCollector<Any?>) :
        this(kind, predicate, collector, false)

    constructor(kind: Int, collector: FlowCollector<Any?>, transform: Function2<*, *, *>, flag: Boolean) :
        this(kind, transform, collector, flag)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 2) {
            if ((block as suspend (Any?) -> Boolean).invoke(value)) {
                collector.emit(value)
            } else {
                throw CancelledException(this)
            }
        } else {
            collector.emit((block as suspend (Any?) -> Any?).invoke(value))
        }
    }
}
