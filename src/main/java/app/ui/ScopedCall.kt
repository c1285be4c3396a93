package app.ui

import kotlinx.coroutines.CoroutineScope

/** Runs the holder's measuring of the request inside its dispatcher. */
class ScopedCall(private val holder: ScopeHolder, private val request: MeasureRequest) : suspend (CoroutineScope) -> IntSize? {
    override suspend fun invoke(scope: CoroutineScope): IntSize? = holder.measure.invoke(request)
}
