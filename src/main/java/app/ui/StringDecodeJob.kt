/*
 * Runs one of three suspend jobs by kind. Kinds 0 and 1 fetch text and parse it with one of two
 * parsers, each returning a Result. Any other kind runs a frame action on every frame until its
 * scope is cancelled.
 */
package app.ui

import app.ui.AppUtils.xorToString
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class StringDecodeJob(
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> runCatching {
            // A null fetch raises an error inside runCatching, so it becomes a failed Result
            // rather than a thrown exception.
            val txt = HttpClientHolder.fetchText(xorToString(byteArrayOf(), byteArrayOf())) ?: error(
                xorToString(byteArrayOf(), byteArrayOf())
            )
            PayloadParser.parse(txt)
        }

        1 -> runCatching {
            val txt = HttpClientHolder.fetchText(xorToString(byteArrayOf(), byteArrayOf())) ?: error(
                xorToString(byteArrayOf(), byteArrayOf())
            )
            PayloadParser.parseAlternate(txt)
        }

        else -> {
            while (scope.isActive) {
                FrameClocks.of(coroutineContext).withFrame(FrameAction(12))
            }
        }
    }
}
