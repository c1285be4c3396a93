package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/** transformLatest: for each upstream value the block emits, cancelled when the next value comes. */
class TransformedFlow(
    block: Function3<Any?, Any?, Any?, Any?>,
    upstream: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) : ValueFlow(
    upstream.transformLatest<Any?, Any?> { value ->
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, value, it) }
    }.buffer(capacity, overflow).flowOn(context),
)
