package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The suspend block run in an input area: hands the area's events to the handler. */
class InputBlock(
    val scope: CoroutineScope,
    val state: InputState,
    val tracker: InputTracker,
    val handler: InputHandler,
    completion: Continuation<*>?,
    val id: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        handler.handle(scope, state, tracker, receiver, continuation as Continuation<Any?>)
}
