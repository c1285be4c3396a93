/*
 * Implements `Density3` by forwarding unit conversions to the host; `toPx` and `toDp` compute
 * directly from the host's density. It is also the continuation passed to `completion`: when
 * resumed, it removes itself from `host.handlers` under `host.lock` and then forwards the result.
 * `awaitWithMode` suspends, storing a cancellable callback in `awaiter` and recording the edge.
 * `runWithTimeout` starts a timeout job in the host's scope, runs the block, and then calls
 * `a(ss.E)` on the job.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.ui.ss

class ScrollDensity(host: ScrollHost, completion: ResultCallback2) : Density3, Continuation<Any?> {
    var awaiter: ResultCallback2? = null
    val host: ScrollHost = host
    /**
     * `host` and `densityHost` always refer to the same object.
     */
    val densityHost: ScrollHost = host
    val completion: ResultCallback2 = completion
    var edge: Edge = Edge.Main
    override val context: CoroutineContext = DensityContext2.EMPTY

    fun getHostBounds(): Bounds2 {
        return ComposerHashing.requireNode(host).viewBounds
    }

    override fun fontScale(): Float {
        return densityHost.fontScale()
    }

    suspend fun runWithTimeout(timeMillis: Long, block: suspend (ScrollDensity) -> Any?): Any? {
        if (timeMillis <= 0L) {
            // With a non-positive timeout, any pending awaiter is failed immediately, but the
            // method still launches the job and runs the block.
            awaiter?.resumeWith(Result.failure(TimeoutCancellation(timeMillis)))
        }
        // The timeout job is launched before the block runs, so the two run concurrently.
        val job = BuildersKt.launch(host.coroutineScope(), null, TimeoutBlock(timeMillis, this, null), 3)
        try {
            return block(this)
        } finally {
            // Because this sits in `finally`, the call on the job happens whether the block
            // returns or throws.
            job.a(ss.E)
        }
    }

    override fun toSize(size: Long): Long {
        return densityHost.toSize(size)
    }

    suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend (ScrollDensity) -> Any?): Any? {
        return try {
            runWithTimeout(timeMillis, block)
        } catch (e: TimeoutCancellation) {
            null
        }
    }

    override fun textUnitToDp(value: Long): Float {
        return densityHost.textUnitToDp(value)
    }

    override fun pxToSp(value: Float): Long {
        return densityHost.pxToSp(value)
    }

    override fun dpToSp(value: Float): Long {
        return densityHost.dpToSp(value)
    }

    override fun toDpSize(size: Long): Long {
        return densityHost.toDpSize(size)
    }

    override fun toPx(value: Float): Float {
        // For example, a density of 2.5 and a value of 10 give 25 pixels.
        return densityHost.density() * value
    }

    override fun toDp(value: Int): Float {
        return densityHost.toDp(value)
    }

    suspend fun awaitWithMode(edge: Edge): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val callback = ResultCallback2(1, continuation.intercepted())
        // The edge and the awaiter are stored before `getResult`, so whoever resumes the callback
        // finds both in place.
        callback.initCancellability()
        this.edge = edge
        awaiter = callback
        callback.getResult()
    }

    override fun toDp(value: Float): Float {
        return value / densityHost.density()
    }

    override fun density(): Float {
        return densityHost.density()
    }

    override fun textUnitToPx(value: Long): Float {
        return densityHost.textUnitToPx(value)
    }

    override fun resumeWith(result: Result<Any?>) {
        // Only the removal happens under the lock; `completion` is resumed after the lock is
        // released.
        synchronized(host.lock) {
            host.handlers.remove(this)
        }
        completion.resumeWith(result)
    }

    override fun roundToPx(value: Float): Int {
        return densityHost.roundToPx(value)
    }

    // Half of how far the converted bounds size exceeds the host size on each axis, packed as two floats.
    fun getCenterOffset(): Long {
        // The halves of `boundsSize` are read as integers, while the halves of `targetSize` are
        // float bits. For example, a target of 120×80 against bounds of 100×100 gives offsets of
        // (10, 0), because the negative difference is clamped to 0.
        val targetSize = host.toSize(ComposerHashing.requireNode(host).viewBounds.dpSize())
        val boundsSize = host.boundsSize
        val horizontal = Math.max(0.0f, Float.fromBits((targetSize shr 32).toInt()) - (boundsSize shr 32).toInt()) / 2.0f
        val vertical = Math.max(0.0f, Float.fromBits((targetSize and 0xffffffffL).toInt()) - (boundsSize and 0xffffffffL).toInt()) / 2.0f
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }
}
