/*
 * Ignores its scope and calls submit on the handler when kind is 0, or refresh for any other kind.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ScopedSuspendLambda(
    val onSubmit: SubmitHandler,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> onSubmit.submit()
            else -> onSubmit.refresh()
        }
    }
}
