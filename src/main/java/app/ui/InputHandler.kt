package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Handles the input events of an area; receiver is the area's event receiver. */
interface InputHandler {
    fun handle(scope: CoroutineScope, state: InputState, tracker: InputTracker, receiver: Any?, continuation: Continuation<Any?>): Any?
}
