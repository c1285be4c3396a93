package app.ui

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** Collector that hands each value on to the producer [target] (kind 0: HdPackCoroutine kind 14, in the caller's context). */
class ForwardCollector(private val target: ProducerScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.send(value)
    }
}
