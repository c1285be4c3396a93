/*
 * Wraps a subscriber count in a new MutableStateFlow, gets the policy's command flow for it and
 * emits every command into the collector. The suspend block starts directly on the given
 * continuation.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll

/** For one subscriber count, emits the sharing commands that the policy gives for it. */
class CommandBlock(val policy: SharingStarted, completion: Continuation<*>?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The arguments must be a FlowCollector and an Int, or the casts throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, count: Any?, continuation: Any?): Any? =
        (suspend { (collector as FlowCollector<Any?>).emitAll(policy.command(MutableStateFlow(count as Int))) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
