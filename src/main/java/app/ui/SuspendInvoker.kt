package app.ui

import kotlinx.coroutines.CoroutineScope

class SuspendInvoker(
    val block: suspend (DelegatingScope) -> Unit,
    val itemSource: MutableState2,
    val mode: Int
) {

    // Runs the block against a scope built from the item source and the caller's context.
    suspend fun invoke(coroutineScope: CoroutineScope) {
        when (mode) {
            0 -> {
                val scope = DelegatingScope(itemSource, coroutineScope.coroutineContext)
                block(scope)
            }
            1 -> {
                val scope = DelegatingScope(itemSource, coroutineScope.coroutineContext)
                block(scope)
            }
            else -> {
                val scope = DelegatingScope(itemSource, coroutineScope.coroutineContext)
                block(scope)
            }
        }
    }
}
