package app.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The shared flow that a sharing coroutine fills from its upstream (stateIn/shareIn). */
class MutableFlow(val shared: MutableSharedFlow<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = shared.emit(value)

    fun subscriptionCount(): StateFlow<Int> = shared.subscriptionCount

    /** Sets the value (when it still is expect, if given); a plain shared flow gets it as its replay. */
    fun updateState(expect: Any?, value: Any?): Boolean {
        val state = shared as? MutableStateFlow<Any?> ?: return shared.tryEmit(value)
        if (expect == null) {
            state.value = value
            return true
        }
        return state.compareAndSet(expect, value)
    }
}
