package app.ui

import kotlin.coroutines.Continuation

/** Runs suspend blocks for the Kotlin state machines, which hand their continuation as a plain value. */
object CoroutineHelpers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runIn(scope: InputScope, block: Function2<Any?, Any?, Any?>, continuation: Any?): Any? =
        scope.runIn(block, continuation as Continuation<Any?>)
}
