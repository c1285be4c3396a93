package app.ui

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend block picked by [kind]. 20: installs the HD pack [second] (its RemoteConfig) with the context [first]
 * through CachedConfigLoader and returns the ConfigResult. 17: hands each collected value to the callback [second].
 */
class ScopedTask(private val first: Any?, private val second: Any?, continuation: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        20 -> suspendCoroutineUninterceptedOrReturn<Any?> {
            CachedConfigLoader.loadCachedConfig(first as Context, second as RemoteConfig, it)
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            (second as (Any?) -> Any?)(value)
            Unit
        }
    }
}
