package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicBoolean;

// Streams an HTTP response body into a file and reports progress in 5 % steps
public final class DownloadTask2 extends Bitmask {
    public final LongHolder totalState;
    public final ObjectHolder writer;
    public final File target;
    public final AtomicBoolean cancelled;
    public final SuspendHandle callbacks;
    public final LongHolder sizeState;
    public final IntHolder progressState;
    public final TaskScope scope;
    public final BinaryCallback progressListener;

    public DownloadTask2(LongHolder totalState, ObjectHolder writer, File target, AtomicBoolean cancelled,
            SuspendHandle callbacks, TaskScope outerScope, LongHolder sizeState, IntHolder progressState,
            TaskScope scope, BinaryCallback progressListener) {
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
    public final void onComplete(final HttpCall call, final HttpResponse response) {
        Intrinsics.checkNotNullParameter(call, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(response, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        if (cancelled.compareAndSet(false, true)) {
            CacheSyncStep.closeStreams(writer);
            if (!target.exists() || target.length() == 0L) {
                target.delete();

                if (callbacks.isOpen())
                    callbacks.complete(ResultFactory.failure(new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}))));
            } else {
                if (callbacks.isOpen())
                    callbacks.complete(UnitValue.INSTANCE);
            }
        }
    }

    /**
     * Called when the request stops without a response body; always reported as a failure.
     */
    @Override
    public final void onFailure(final HttpCall call, final HttpResponse response) {
        Intrinsics.checkNotNullParameter(call, AppUtils.xorToString(new byte[]{}, new byte[]{}));

        CacheSyncStep.cleanupOnce(cancelled, target, callbacks, writer,
                new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{})));
    }

    /**
     * Called when the request fails with an error.
     */
    @Override
    public final void onCallFailure(final HttpCall call, final HttpResponse response, final CallException throwable) {
        Intrinsics.checkNotNullParameter(call, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(throwable, AppUtils.xorToString(new byte[]{}, new byte[]{}));

        CacheSyncStep.cleanupOnce(cancelled, target, callbacks, writer, throwable);
    }

    /**
     * Called with a message from the server; the call simply continues.
     */
    @Override
    public final void onWarning(final HttpCall call, final HttpResponse response, final String message) {
        Intrinsics.checkNotNullParameter(call, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(response, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(message, AppUtils.xorToString(new byte[]{}, new byte[]{}));

        call.proceed();
    }

    /**
     * Called when the response headers arrive; opens the target file and requests the first body chunk.
     */
    @Override
    public final void onResponseStart(final HttpCall call, final HttpResponse response) {
        try {
            Intrinsics.checkNotNullParameter(call, AppUtils.xorToString(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(response, AppUtils.xorToString(new byte[]{}, new byte[]{}));

            int code = response.statusCode();
            if (200 <= code && code < 300) {
                PageFetcher fetcher = PageFetcher.INSTANCE;
                String header = PageFetcher.findValueByKey(fetcher, response,
                        AppUtils.xorToString(new byte[]{}, new byte[]{}));
                if (TextOps.equalsText(header == null ? "" : header,
                        AppUtils.xorToString(new byte[]{}, new byte[]{}), true)) {
                    CacheSyncStep.cleanupOnce(cancelled, target, callbacks, writer,
                            new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{})));
                    call.abort();
                    return;
                }

                String size = PageFetcher.findValueByKey(fetcher, response,
                        AppUtils.xorToString(new byte[]{}, new byte[]{}));
                Long parsed;
                long total;
                if (size != null && (parsed = NumberParsing.toLongOrNull(size)) != null) {
                    total = parsed;
                } else {
                    total = -1L;
                }
                totalState.value = total;

                writer.value = new FileOutputStream(target);

                call.requestBuffer(ByteBuffer.allocateDirect(64 * 1024));
                return;
            }
            CacheSyncStep.cleanupOnce(cancelled, target, callbacks, writer,
                    new IllegalStateException("HTTP " + response.statusCode() + ": " + response.statusMessage()));
            call.abort();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Called when part of the response body is available; writes it to the file and asks for the next chunk.
     */
    @Override
    public final void onBodyChunk(final HttpCall call, final HttpResponse response, final ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(call, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(response, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(byteBuffer, AppUtils.xorToString(new byte[]{}, new byte[]{}));

        try {
            ((Buffer) byteBuffer).flip();

            FileOutputStream os = (FileOutputStream) writer.value;
            if (os != null) {
                FileChannel channel = os.getChannel();
                if (channel != null) {
                    while (byteBuffer.hasRemaining())
                        channel.write(byteBuffer);

                    long written = sizeState.value = target.length();

                    long total = totalState.value;

                    if (total > 0L) {
                        int percent = RangeUtil.coerceIn((int) (written * 100 / total), 0, 100);

                        if (percent != progressState.lastPercent && percent % 5 == 0) {
                            progressState.lastPercent = percent;
                            DispatcherBase dispatcher = Dispatch.DEFAULT;
                            BuildersKt.launch(scope, MainDispatch.MAIN.immediate,
                                    new ProgressUpdate(progressListener, percent, null, 4), 2);
                        }
                    }

                    ((Buffer) byteBuffer).clear();
                    call.requestBuffer(byteBuffer);
                    return;
                }
            }
            throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            CacheSyncStep.cleanupOnce(cancelled, target, callbacks, writer, e);
            call.abort();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
