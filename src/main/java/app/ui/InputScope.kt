package app.ui

import kotlin.coroutines.Continuation

/** A pointer-input area: runs a suspend block with its input-event receiver (CoroutineHelpers.runIn). */
interface InputScope {
    fun runIn(block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any?
}
