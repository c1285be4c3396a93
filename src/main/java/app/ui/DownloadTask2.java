/*
 * Acts as a Cronet request callback that saves a 2xx response body to target, reading it in 64 KiB
 * chunks and announcing each new multiple of 5 percent to progressListener on the main dispatcher.
 * State shared with the creator lives in the Ref holders: the expected total, the bytes written
 * and the last reported percent. The writer holds the open FileOutputStream. The cancelled flag is
 * claimed by compareAndSet in onSucceeded and is passed, with the continuation, to
 * CacheSyncStep.cleanupOnce on every failure path. Control runs through onResponseStarted, then
 * onReadCompleted once per chunk, then onSucceeded, onFailed or onCanceled.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CancellableContinuation;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

// Streams an HTTP response body into a file and reports progress in 5 % steps
public final class DownloadTask2 extends UrlRequest.Callback {
    /**
     * Expected body length from a response header, or -1 when the header is absent or not a
     * number; progress is only computed while it is above zero.
     */
    public final Ref.LongRef totalState;
    /**
     * Holds the open FileOutputStream in its value field. It is null until onResponseStarted opens
     * the file, and onReadCompleted fails if it is still null.
     */
    public final ValueHolder2 writer;
    public final File target;
    /**
     * Completion flag: onSucceeded acts only if it flips the flag from false to true, and every
     * failure path hands it to cleanupOnce.
     */
    public final AtomicBoolean cancelled;
    /**
     * Resumed with Unit on success or with a failure Result. Each resume is guarded by isActive,
     * so a continuation that is no longer active is left alone.
     */
    public final CancellableContinuation callbacks;
    /**
     * Bytes on disk after the latest chunk, taken from target.length() rather than summed from
     * chunk sizes.
     */
    public final Ref.LongRef sizeState;
    /**
     * Last percent handed to the listener, used to suppress repeats.
     */
    public final Ref.IntRef progressState;
    /**
     * Scope in which each progress update is launched.
     */
    public final CoroutineScope scope;
    public final kotlin.jvm.functions.Function2 progressListener;

    public DownloadTask2(Ref.LongRef totalState, ValueHolder2 writer, File target, AtomicBoolean cancelled,
            CancellableContinuation callbacks, CoroutineScope outerScope, Ref.LongRef sizeState, Ref.IntRef progressState,
            CoroutineScope scope, kotlin.jvm.functions.Function2 progressListener) {
        this.totalState = totalState;
        this.writer = writer;
        this.target = target;
        this.cancelled = cancelled;
        this.callbacks = callbacks;
        this.sizeState = sizeState;
        this.progressState = progressState;
        this.scope = scope;
        this.progressListener = progressListener;
    }

    /**
     * Called once the request has finished successfully; resumes the caller unless the file is missing or empty.
     */
    @Override
    public final void onSucceeded(final UrlRequest call, final UrlResponseInfo response) {
        Intrinsics.checkNotNullParameter(call, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(response, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        // If the flag is already set, this success does nothing, so the stream is closed and the
        // continuation resumed at most once from here.
        if (cancelled.compareAndSet(false, true)) {
            CacheSyncStep.closeStreams(writer);
            // A response that produced no file or zero bytes counts as a failure, and the empty
            // file is removed so no empty download remains.
            if (!target.exists() || target.length() == 0L) {
                target.delete();

                if (callbacks.isActive())
                    callbacks.resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}))));
            } else {
                if (callbacks.isActive())
                    callbacks.resumeWith(kotlin.Unit.INSTANCE);
            }
        }
    }

    /**
     * Called when the request stops without a response body; always reported as a failure.
     */
    @Override
    public final void onCanceled(final UrlRequest call, final UrlResponseInfo response) {
        Intrinsics.checkNotNullParameter(call, AppUtils.xorToString(new byte[]{}, new byte[]{}));

        // Passes the shared flag, file, continuation and writer to cleanupOnce together with this
        // exception.
        CacheSyncStep.cleanupOnce(cancelled, target, callbacks, writer,
                new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{})));
    }

    /**
     * Called when the request fails with an error.
     */
    @Override
    public final void onFailed(final UrlRequest call, final UrlResponseInfo response, final CronetException throwable) {
        Intrinsics.checkNotNullParameter(call, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(throwable, AppUtils.xorToString(new byte[]{}, new byte[]{}));

        // The Cronet exception itself becomes the failure cause.
        CacheSyncStep.cleanupOnce(cancelled, target, callbacks, writer, throwable);
    }

    /**
     * Called with a message from the server; the call simply continues.
     */
    @Override
    public final void onRedirectReceived(final UrlRequest call, final UrlResponseInfo response, final String message) {
        Intrinsics.checkNotNullParameter(call, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(response, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(message, AppUtils.xorToString(new byte[]{}, new byte[]{}));

        // Cronet passes the new location as the string, and followRedirect fetches it. Every
        // redirect is accepted here with no count or host check.
        call.followRedirect();
    }

    /**
     * Called when the response headers arrive; opens the target file and requests the first body chunk.
     */
    @Override
    public final void onResponseStarted(final UrlRequest call, final UrlResponseInfo response) {
        try {
            Intrinsics.checkNotNullParameter(call, AppUtils.xorToString(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(response, AppUtils.xorToString(new byte[]{}, new byte[]{}));

            int code = response.getHttpStatusCode();
            // Only 2xx statuses proceed; anything else falls through to the HTTP error below.
            if (200 <= code && code < 300) {
                PageFetcher fetcher = PageFetcher.INSTANCE;
                String header = PageFetcher.findEntryValue(fetcher, response,
                        AppUtils.xorToString(new byte[]{}, new byte[]{}));
                // A missing header is compared as the empty string. A case-insensitive match ends
                // the download as a failure before any file is opened.
                if (kotlin.text.StringsKt.equals(header == null ? "" : header,
                        AppUtils.xorToString(new byte[]{}, new byte[]{}), true)) {
                    CacheSyncStep.cleanupOnce(cancelled, target, callbacks, writer,
                            new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{})));
                    // Cancelling stops Cronet from delivering more of the body after the failure
                    // is recorded.
                    call.cancel();
                    return;
                }

                String size = PageFetcher.findEntryValue(fetcher, response,
                        AppUtils.xorToString(new byte[]{}, new byte[]{}));
                Long parsed;
                long total;
                // A header value of "1048576" gives a total of 1048576. A missing or non-numeric
                // value stores -1, which turns progress reporting off.
                if (size != null && (parsed = NumberParser.toLongOrNull(size)) != null) {
                    total = parsed;
                } else {
                    total = -1L;
                }
                totalState.element = total;

                // Opening the stream creates target or truncates an existing file. It must happen
                // before the first read because onReadCompleted writes through writer.value.
                writer.value = new FileOutputStream(target);

                // A 64 KiB direct buffer is allocated once here and reused for every later read.
                call.read(ByteBuffer.allocateDirect(64 * 1024));
                return;
            }
            // The message carries the status, for example "HTTP 404: Not Found".
            CacheSyncStep.cleanupOnce(cancelled, target, callbacks, writer,
                    new IllegalStateException("HTTP " + response.getHttpStatusCode() + ": " + response.getHttpStatusText()));
            call.cancel();
        } catch (Throwable e) {
            // Exceptions such as the checked FileNotFoundException from opening the file propagate
            // unchanged even though this override declares none.
            throw rethrow(e);
        }
    }

    /**
     * Called when part of the response body is available; writes it to the file and asks for the next chunk.
     */
    @Override
    public final void onReadCompleted(final UrlRequest call, final UrlResponseInfo response, final ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(call, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(response, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(byteBuffer, AppUtils.xorToString(new byte[]{}, new byte[]{}));

        // flip turns the filled buffer into read mode so the channel writes exactly the received
        // bytes. Calling flip and clear through Buffer keeps the calls resolvable on runtimes
        // where ByteBuffer lacks those covariant overrides.
        try {
            ((Buffer) byteBuffer).flip();

            FileOutputStream os = (FileOutputStream) writer.value;
            if (os != null) {
                FileChannel channel = os.getChannel();
                if (channel != null) {
                    // FileChannel.write may write fewer bytes than remain, so it loops until the
                    // buffer is drained.
                    while (byteBuffer.hasRemaining())
                        channel.write(byteBuffer);

                    long written = sizeState.element = target.length();

                    long total = totalState.element;

                    if (total > 0L) {
                        // Example: 1,000,000 of 2,000,000 bytes gives 50. The result is clamped to
                        // 0..100 in case the file grows past the header value.
                        int percent = kotlin.ranges.RangesKt.coerceIn((int) (written * 100 / total), 0, 100);

                        // Only a new multiple of 5 is reported. With large chunks, a jump such as
                        // 4 to 6 skips 5 and reports nothing for that step.
                        if (percent != progressState.element && percent % 5 == 0) {
                            progressState.element = percent;
                            // Launching on Main.immediate makes the listener run on the main
                            // dispatcher rather than on the thread delivering this callback.
                            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain().getImmediate(),
                                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, c) -> progressListener.invoke(percent, c));
                        }
                    }

                    ((Buffer) byteBuffer).clear();
                    // After the clear above resets position and limit, the same buffer is handed
                    // back for the next chunk.
                    call.read(byteBuffer);
                    return;
                }
            }
            // Reached when no stream or channel is open. The catch below turns this, and any write
            // error, into a failed download and a cancelled request.
            throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            CacheSyncStep.cleanupOnce(cancelled, target, callbacks, writer, e);
            call.cancel();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type is erased, so no ClassCastException occurs and
        // the original Throwable is thrown as is. The RuntimeException return type only lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }
}
