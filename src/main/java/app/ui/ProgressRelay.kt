package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Download progress of the pak archive (kind 15): loaded/total bytes as a percent, handed to [progress] in [scope] each time it changes. */
class ProgressRelay(
    private val lastPercent: Ref.IntRef,
    private val scope: CoroutineScope,
    private val progress: suspend (Any?) -> Any?,
    private val kind: Int,
) : (Long, Long) -> Unit {
    override fun invoke(loaded: Long, total: Long) {
        if (total <= 0L) {
            return
        }
        val percent = (loaded * 100 / total).toInt().coerceIn(0, 100)
        if (percent != lastPercent.element) {
            lastPercent.element = percent
            scope.launch { progress(percent) }
        }
    }
}
