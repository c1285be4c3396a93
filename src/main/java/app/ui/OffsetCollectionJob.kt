/*
 * Runs one press gesture to its end: tryAwaitRelease waits until the pointer is released or
 * cancelled, and the outcome is then reported. Kind 0 emits press interactions to the
 * InteractionSink in first and records where the press landed on the DraggableTrackState in
 * second. Every other kind launches a start task and an end task on the CoroutineScope in first
 * for the PressFeedbackState in second.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Press handlers selected by [kind]; [first] and [second] hold the values each handler works on.
 */
class OffsetCollectionJob(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : suspend (PressScope, FloatValue) -> Unit {

    override suspend fun invoke(pressScope: PressScope, offset: FloatValue) {
        when (this.kind) {
            0 -> {
                val interactions = first as InteractionSource
                val packed = offset.packedValue
                // Declared before the try, so the catch can tell whether a press was already
                // created and needs a matching cancel.
                var press: PressStart? = null
                try {
                    press = PressStart(offset)
                    interactions.tryEmit(press)
                    val state = second as DraggableTrackState
                    // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
                    val position = if (state.orientation == Orientation.Vertical) {
                        Float.fromBits((packed and 0xffffffffL).toInt())
                    } else if (state.isReversed) {
                        // A reversed horizontal track measures from the far end: totalSize 300 and
                        // x 40 give 260.
                        state.totalSize.floatValue - Float.fromBits((packed shr 32).toInt())
                    } else {
                        Float.fromBits((packed shr 32).toInt())
                    }
                    // Stored relative to rawOffset: a press at 260 with rawOffset 200 records 60.
                    state.pressOffset.floatValue = position - state.rawOffset.floatValue
                    val released = pressScope.tryAwaitRelease()
                    interactions.tryEmit(if (released) PressRelease(press) else PressCancel(press))
                } catch (e: Throwable) {
                    if (press != null) {
                        // Uses the suspending emit, unlike the tryEmit calls above, then rethrows
                        // so cancellation still propagates.
                        interactions.interactions.emit(PressCancel(press))
                    }
                    throw e
                }
            }

            else -> {
                val state = second as PressFeedbackState
                val scope = first as CoroutineScope
                scope.launch(block = PressStartTask(state, offset))
                val released = pressScope.tryAwaitRelease()
                // Launched only after release or cancel, carrying whether the pointer was
                // released; the two launches are separate jobs.
                scope.launch(block = PressEndTask(state, released))
            }
        }
    }
}
