package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** A suspend function (value, continuation) as a flow collector. */
class CollectorAdapter(val action: Function2<Any?, Any?, Any?>, val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(value, it) }
    }
}
