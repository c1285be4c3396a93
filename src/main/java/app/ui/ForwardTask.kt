package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** Suspend block (kind 0) that collects [upstream] into the producer [target]; HdPackCoroutine kind 14 runs it in another context. */
class ForwardTask(
    private val upstream: Flow<Any?>,
    private val target: ProducerScope<Any?>,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        upstream.collect(ForwardCollector(target, 0))
        return Unit
    }
}
