package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

/** The flow without its leading values that the predicate accepts (dropWhile). */
class FilteredFlow(upstream: Flow<Any?>, predicate: Function2<Any?, Any?, Any?>) : ValueFlow(
    upstream.dropWhile { value -> suspendCoroutineUninterceptedOrReturn<Any?> { predicate.invoke(value, it) } as Boolean },
)
