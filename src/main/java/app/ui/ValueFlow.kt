/*
 * Wraps a Flow so that code holding a raw continuation can collect it, and builds flows that emit
 * a block's value again as the states it reads change.
 */
package app.ui

import kotlin.coroutines.Continuation
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

/** A flow that the state machines collect with their own continuation. */
open class ValueFlow(val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)

    /**
     * Starts collecting without a dispatcher hop, returning the suspension marker if collection
     * suspends or its result if it finishes at once.
     */
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: FlowCollector<Any?>, continuation: Any?): Any? =
        (suspend { source.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    companion object {
        /** The block's value, then again each time a state it read changes (snapshotFlow). */
        @JvmStatic
        fun snapshotOf(block: Function0<Any?>): ValueFlow = ValueFlow(
            callbackFlow {
                // Cleared by awaitClose once the collector leaves, so any later call of observe
                // returns at once and re-registration stops.
                val active = AtomicBoolean(true)
                fun observe() {
                    if (!active.get()) return
                    MutableState2.observeReads({
                        observe()
                        UnitValue.INSTANCE
                    }, {
                        trySend(block.invoke())
                        UnitValue.INSTANCE
                    })
                }
                // Sends the first value; conflate then keeps only the newest unsent value and
                // distinctUntilChanged drops consecutive repeats.
                observe()
                awaitClose { active.set(false) }
            }.conflate().distinctUntilChanged(),
        )
    }
}
