/*
 * Runs one of three suspend jobs, chosen by the constructor used: a position transfer, a resumable
 * HTTP download over a Cronet engine, or a size update for a migration state. The private
 * constructor puts every argument in a generic slot and records a mode number, and invoke casts
 * the argument and the slots back by mode. The download suspends until the request listener or
 * cancellation calls one of the companion helpers. These helpers share an AtomicBoolean, so only
 * the first of them closes the stream, clears the active request and resumes the caller.
 */
package app.ui

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.chromium.net.UrlRequest

class DownloadTask private constructor(
    private val mode: Int,
    private val input: Any?,
    private val position: Any?,
    private val first: Long,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Mode 2 keeps holder in input, converter in position, size in first, key in second, the
     * previous size in third and state in fourth.
     */
    constructor(
        holder: ScopeHolder,
        key: String,
        size: Long,
        previous: IntSize,
        state: MigrationState,
        converter: SizeConverter,
    ) : this(2, holder, converter, size, key, previous, state)

    constructor(
        engineHolder: EngineHolder,
        download: ResolvedDownload,
        offset: Long,
        file: File,
        onProgress: suspend (Long, Long) -> Unit,
    ) : this(1, null, onProgress, offset, engineHolder, download, file)

    constructor(
        result: Result2,
        source: TransferSource,
        placement: Placement,
        start: Long,
        listener: PositionListener,
    ) : this(0, null, listener, start, result, source, placement)

    /**
     * The argument must suit the mode: a SessionKey2 for mode 0 and a CoroutineScope for mode 1.
     * Mode 2, and any other mode, ignores it and runs the resize path.
     */
    override suspend operator fun invoke(value: Any?) {
        when (mode) {
            0 -> runTransfer(value as SessionKey2)
            1 -> runDownload(value as CoroutineScope)
            else -> runResize()
        }
    }

    private suspend fun runTransfer(key: SessionKey2) {
        val result = second as Result2

        val source = third as TransferSource
        val placement = fourth as Placement
        val listener = position as PositionListener

        // Sets the result's start value from the source, placement and start position before
        // perform runs the step and end callbacks.
        result.startValue = TransferSource.initialValue(source, placement, first)

        val step = TransferStep(source, result, listener, key)

        result.perform(
            step,
            TransferEnd(source, result, placement, 4),
        )
    }

    private suspend fun runDownload(scope: CoroutineScope) {
        val provider = EngineHolder.Companion
        val context: Context = (second as EngineHolder).appContext
        val engine = provider.getCronetEngine(context)
        val download = third as ResolvedDownload
        val offset = first
        val engineHolder = second as EngineHolder
        val file = fourth as File
        val onProgress = position as suspend (Long, Long) -> Unit

        suspendCancellableCoroutine<Unit> { continuation ->
            val finished = AtomicBoolean(false)
            val requestHolder = ValueHolder2()
            val streamHolder = ValueHolder2()

            // A file size of zero or less turns off the length check in onComplete.
            val expectedLength = Ref.LongRef().apply { element = download.fileSize }
            // Progress counts from the resume offset, so resuming at 500 of 2000 bytes first
            // reports 500.
            val downloaded = Ref.LongRef().apply { element = offset }
            val reportTime = Ref.LongRef()

            val activeHolder = requestHolder

            val builder = engine.newUrlRequestBuilder(
                download.url,
                DownloadListener2(
                    finished,
                    continuation,
                    scope,
                    streamHolder,
                    engineHolder,
                    activeHolder,
                    offset,
                    download,
                    file,
                    expectedLength,
                    downloaded,
                    reportTime,
                    scope,
                    onProgress,
                ),
                EngineHolder.executor,
            )

            builder.addHeader("User-Agent", download.userAgent)
            builder.addHeader("Accept", "*/*")
            builder.addHeader("Accept-Language", "")
            builder.addHeader("Referer", download.referer)
            if (!StringUtils.isBlank(download.cookieHeader)) {
                builder.addHeader("Cookie", download.cookieHeader)
            }
            // A positive offset asks only for the rest of the file, e.g. offset 1048576 sends
            // Range: bytes=1048576-.
            if (offset > 0L) {
                builder.addHeader("Range", "bytes=$offset-")
            }

            try {
                val request = builder.build()
                // The request is stored before the cancellation handler is registered and the
                // request is started. This lets the helpers compare it with
                // engineHolder.activeRequest.
                activeHolder.value = request
                engineHolder.activeRequest = request
                continuation.invokeOnCancellation(CloseOnceAction(finished, activeHolder, scope, streamHolder, engineHolder) as (Throwable?) -> Unit)
                (activeHolder.value as UrlRequest?)?.start()
            } catch (e: Throwable) {
                // A failure to build or start goes through the same once-only close path as
                // listener errors.
                closeOnError(finished, continuation, streamHolder, engineHolder, activeHolder, e)
            }
        }
    }

    private suspend fun runResize() {
        val converter = position as SizeConverter
        val key = second as String
        val state = fourth as MigrationState
        val holder = input as ScopeHolder
        val size = first

        // An empty key or a zero size skips measuring, so nothing is posted.
        val measured = when {
            key.isEmpty() -> null
            IntSize.isZero(size) -> null
            else -> {
                val request = MeasureRequest(size, key, holder)
                withContext(holder.dispatcher, ScopedCall(holder, request)) as IntSize?
            }
        }

        measured?.let {
            // Width sits in the high 32 bits and height in the low 32. Each is converted on its
            // own and packed again, so 100x40 becomes convert(100) x convert(40).
            val packed = it.packedValue
            val converted = IntSize.pack(
                converter.convert((packed shr 32).toInt()),
                converter.convert((packed and 0xFFFFFFFFL).toInt()),
            )
            // Posts only when the converted size differs from the previous one and the state still
            // shows the same item id and converter. A result for an item or converter that has
            // since been replaced is dropped.
            if (
                !IntSize.sameAs(converted, third as IntSize) &&
                state.current().item.id == key &&
                converter === state.converter
            ) {
                state.output.post(MigrationState.withSize(state.current().item, converted))
                state.lastSize = IntSize(converted)
            }
        }
    }

    companion object {
        @JvmStatic
        fun closeOnError(
            finished: AtomicBoolean,
            continuation: CancellableContinuation<Unit>,
            streamHolder: ValueHolder2,
            engineHolder: EngineHolder,
            requestHolder: ValueHolder2,
            e: Throwable,
        ) {
            // compareAndSet turns this into a no-op once completion, cancellation or another error
            // has finished the download.
            if (finished.compareAndSet(false, true)) {
                closeStream(streamHolder, syncDisk = false)
                // The engine's active request is cleared only while it is still this download's
                // request, so a newer request is left in place.
                if (engineHolder.activeRequest === requestHolder.value) {
                    engineHolder.activeRequest = null
                }
                if (continuation.isActive) {
                    continuation.resumeWith(Result.failure(e))
                }
            }
        }

        @JvmStatic
        fun onComplete(
            finished: AtomicBoolean,
            file: File,
            expectedLength: Ref.LongRef,
            continuation: CancellableContinuation<Unit>,
            streamHolder: ValueHolder2,
            engineHolder: EngineHolder,
            requestHolder: ValueHolder2,
        ) {
            if (finished.compareAndSet(false, true)) {
                closeStream(streamHolder, syncDisk = true)
                if (engineHolder.activeRequest === requestHolder.value) {
                    engineHolder.activeRequest = null
                }
                // A missing or empty file fails with the empty-download message. With an expected
                // length of 2000, a 1990-byte file fails as incomplete. Any other case succeeds.
                val message = if (!file.isFile || file.length() <= 0L) {
                    "下载文件为空"
                } else {
                    if (expectedLength.element > 0L && file.length() != expectedLength.element) {
                        "文件下载不完整"
                    } else {
                        null
                    }
                }
                if (continuation.isActive) {
                    if (message == null) {
                        continuation.resumeWith(Result.success(Unit))
                    } else {
                        continuation.resumeWith(Result.failure(IllegalStateException(message)))
                    }
                }
            }
        }

        @JvmStatic
        fun closeStream(streamHolder: ValueHolder2, syncDisk: Boolean) {
            if (syncDisk) {
                // Each step is wrapped on its own, so a failing sync or flush still lets close run
                // and the holder be cleared.
                runCatching {
                    (streamHolder.value as FileOutputStream?)?.fd?.sync()
                }
            }
            runCatching {
                (streamHolder.value as FileOutputStream?)?.flush()
            }
            runCatching {
                (streamHolder.value as FileOutputStream?)?.close()
            }
            streamHolder.value = null
        }

        @JvmStatic
        fun reportProgress(
            lastReport: Ref.LongRef,
            progress: Ref.LongRef,
            total: Ref.LongRef,
            scope: CoroutineScope,
            onProgress: suspend (Long, Long) -> Unit,
            force: Boolean,
        ) {
            // With lastReport at 1000, an unforced call at 1100 returns at once. A call at 1130
            // reports and moves lastReport to 1130.
            val now = System.currentTimeMillis()
            // at most one report every 120 ms unless forced
            if (!force && now - lastReport.element < 120L) return
            lastReport.element = now
            // Both values are read before launching, so the callback gets the counts as they were
            // at this call.
            val done = progress.element
            val all = total.element
            scope.launch {
                onProgress(done, all)
            }
        }
    }
}
