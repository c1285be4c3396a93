/*
 * Plays a tween as a suspending loop that waits for each frame from the coroutine context's frame
 * clock and reports the eased value and its change since the previous frame.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a tween from start to end frame by frame, calling back (value, velocity) each frame. */
object AnimationRunner {
    /** defaults bit 4: no initial velocity given (0). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateDefault(start: Float, end: Float, spec: KeyedFactory, callback: Function2<Any?, Any?, Any?>, continuation: Any?, defaults: Int): Any? =
        (suspend { run(start, end, spec, callback) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run(start: Float, end: Float, spec: KeyedFactory, callback: Function2<Any?, Any?, Any?>) {
        // spec.width is the duration and spec.height the start delay, both in milliseconds, turned
        // into nanoseconds to match the frame times.
        val durationNanos = spec.width * 1_000_000L
        val delayNanos = spec.height * 1_000_000L
        var startTime = -1L
        var last = start
        while (true) {
            val frame = suspendCoroutineUninterceptedOrReturn<Any?> { FrameClocks.of(it.context).withFrame(FrameAction(12), it) } as Long
            // The first frame's time becomes the start, so with no delay the first callback comes
            // at fraction 0.
            if (startTime < 0) {
                startTime = frame
            }
            val played = (frame - startTime - delayNanos).coerceAtLeast(0L)
            // With a 300 ms duration and no delay, a frame 150 ms after the start gives fraction
            // 0.5; a zero or negative duration goes straight to 1.
            val fraction = if (durationNanos <= 0L) 1.0f else (played.toFloat() / durationNanos).coerceAtMost(1.0f)
            val value = start + (end - start) * spec.key.transform(fraction)
            // The second argument is the change over one frame, not a rate per second.
            callback.invoke(value, value - last)
            last = value
            if (fraction >= 1.0f) {
                return
            }
        }
    }
}
