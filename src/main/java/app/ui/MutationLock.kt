/*
 * Runs a suspending block under a kotlinx Mutex, callable from Java with an explicit continuation,
 * and returns either the value or the suspended marker.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs a suspend block (continuation) -> value while holding the mutex. */
object MutationLock {
    /**
     * block may return the suspended marker and resume its continuation later, and the mutex stays
     * held until then.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun mutate(mutex: Mutex, block: Function1<Any?, Any?>, continuation: Any?): Any? =
        (suspend { mutex.withLock { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(it) } } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
