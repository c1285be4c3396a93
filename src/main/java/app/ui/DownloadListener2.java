/*
 * Cronet callback that streams one HTTP download into $outputFile, optionally resuming at byte
 * $rangeStart, and settles a shared download task through DownloadTask. The normal path is
 * onRedirectReceived for any redirects, then onResponseStarted, which vets status and headers,
 * opens the FileOutputStream in $streamHolder and issues the first read. Each onReadCompleted
 * writes a chunk and requests the next, until onSucceeded reports final progress and completes the
 * task. Failures, cancellations and rejected responses go through DownloadTask.closeOnError with
 * the same $cancelled, $taskOwner, $streamHolder, $engine and $errorHolder, and are usually
 * followed by request.cancel().
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CancellableContinuation;
import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class DownloadListener2 extends UrlRequest.Callback {
    public final AtomicBoolean $cancelled;
    public final CancellableContinuation $taskOwner;
    public final ValueHolder2 $streamHolder;
    public final EngineHolder $engine;
    public final ValueHolder2 $errorHolder;
    /**
     * Byte offset the request resumes from; only values above 0 turn on the resume checks and
     * append mode.
     */
    public final long $rangeStart;
    public final ResolvedDownload $download;
    public final File $outputFile;
    /**
     * Holds the expected full size of the download, set in onResponseStarted and passed on to
     * reportProgress and onComplete.
     */
    public final LongRef $bytesDone;
    /**
     * Holds the current length of $outputFile, re-read from disk after each chunk and on success.
     */
    public final LongRef $bytesTotal;
    public final LongRef $progressRef;
    public final CoroutineScope $scope;
    /**
     * Passed to DownloadTask.reportProgress as a Function3.
     */
    public final Object continuation;

    public DownloadListener2(AtomicBoolean cancelled, CancellableContinuation taskOwner, CoroutineScope callerScope, ValueHolder2 streamHolder, EngineHolder engine, ValueHolder2 errorHolder, long rangeStart, ResolvedDownload download, File outputFile, LongRef bytesDone, LongRef bytesTotal, LongRef progressRef, CoroutineScope scope, Object continuation) {
        this.$cancelled = cancelled;
        this.$taskOwner = taskOwner;
        this.$streamHolder = streamHolder;
        this.$engine = engine;
        this.$errorHolder = errorHolder;
        this.$rangeStart = rangeStart;
        this.$download = download;
        this.$outputFile = outputFile;
        this.$bytesDone = bytesDone;
        this.$bytesTotal = bytesTotal;
        this.$progressRef = progressRef;
        this.$scope = scope;
        this.continuation = continuation;
    }

    @Override
    public final void onCanceled(UrlRequest request, UrlResponseInfo info) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Cancellation is turned into a CancellationException so the task ends through the same
        // error path as a failure.
        DownloadTask.closeOnError(this.$cancelled, this.$taskOwner, this.$streamHolder, this.$engine, this.$errorHolder, new CancellationException("下载已取消"));
    }

    @Override
    public final void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        DownloadTask.closeOnError(this.$cancelled, this.$taskOwner, this.$streamHolder, this.$engine, this.$errorHolder, error);
    }

    @Override
    public final void onSucceeded(UrlRequest request, UrlResponseInfo info) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(info, "info");
        // The length is re-read before the last report so progress reflects the whole file, and
        // only then does onComplete settle the task.
        this.$bytesTotal.element = this.$outputFile.length();
        DownloadTask.reportProgress(this.$progressRef, this.$bytesTotal, this.$bytesDone, this.$scope, (Function3) this.continuation, true);
        DownloadTask.onComplete(this.$cancelled, this.$outputFile, this.$bytesDone, this.$taskOwner, this.$streamHolder, this.$engine, this.$errorHolder);
    }

    @Override
    public final void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");
        try {
            ((Buffer) byteBuffer).flip();
            FileOutputStream fileOutputStream = (FileOutputStream) this.$streamHolder.value;
            FileChannel channel = fileOutputStream != null ? fileOutputStream.getChannel() : null;
            // A missing stream throws here and is handled by the catch below like any write
            // failure.
            if (channel == null) {
                throw new IllegalStateException("下载输出流未初始化");
            }
            // FileChannel.write may write fewer bytes than remain, so it loops until the buffer is
            // drained.
            while (byteBuffer.hasRemaining()) {
                channel.write(byteBuffer);
            }
            LongRef bytesTotal = this.$bytesTotal;
            // Progress is taken from the file length rather than a byte count, so on a resume at
            // 1000 a first 500-byte chunk reports 1500.
            bytesTotal.element = this.$outputFile.length();
            DownloadTask.reportProgress(this.$progressRef, bytesTotal, this.$bytesDone, this.$scope, (Function3) this.continuation, false);
            ((Buffer) byteBuffer).clear();
            request.read(byteBuffer);
        } catch (Throwable error) {
            DownloadTask.closeOnError(this.$cancelled, this.$taskOwner, this.$streamHolder, this.$engine, this.$errorHolder, error);
            // cancel stops the transfer once the task has already been failed.
            request.cancel();
        }
    }

    @Override
    public final void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(newLocationUrl, "newLocationUrl");
        if (NumberParser.startsWith(newLocationUrl, "https://", true)) {
            request.followRedirect();
            return;
        }
        DownloadTask.closeOnError(this.$cancelled, this.$taskOwner, this.$streamHolder, this.$engine, this.$errorHolder, new IllegalStateException("下载地址重定向到了非 HTTPS 地址"));
        request.cancel();
    }

    @Override
    public final void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
        try {
            long fileSize = this.$download.fileSize;
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(info, "info");
            int statusCode = info.getHttpStatusCode();
            long rangeStart = this.$rangeStart;
            Object continuationImpl = this.continuation;
            LongRef progressRef = this.$progressRef;
            ValueHolder2 errorHolder = this.$errorHolder;
            CancellableContinuation taskOwner = this.$taskOwner;
            AtomicBoolean cancelled = this.$cancelled;
            ValueHolder2 streamHolder = this.$streamHolder;
            LongRef bytesTotal = this.$bytesTotal;
            LongRef bytesDone = this.$bytesDone;
            EngineHolder engine = this.$engine;
            File file = this.$outputFile;
            // A resumed download that is already complete answers 416
            if (rangeStart > 0 && statusCode == 416 && fileSize > 0 && file.length() == fileSize) {
                bytesDone.element = fileSize;
                bytesTotal.element = file.length();
                DownloadTask.reportProgress(progressRef, bytesTotal, bytesDone, this.$scope, (Function3) continuationImpl, true);
                DownloadTask.onComplete(cancelled, file, bytesDone, taskOwner, streamHolder, engine, errorHolder);
                // Nothing remains to read, so the request is cancelled once the task is completed.
                request.cancel();
                return;
            }
            // A resume needs 206 Partial Content; any other status, such as a 200 with the whole
            // body, would duplicate bytes if appended to the partial file.
            if (rangeStart > 0 && statusCode != 206) {
                DownloadTask.closeOnError(cancelled, taskOwner, streamHolder, engine, errorHolder, new ResumeNotSupportedException());
                request.cancel();
                return;
            }
            if (200 <= statusCode && statusCode < 300) {
                String contentType = EngineHolder.getHeader(engine, info, "content-type");
                if (contentType == null) {
                    contentType = "";
                }
                if (!NumberParser.startsWith(contentType, "text/", true) && !NumberParser.startsWith(contentType, "image/", true) && !StringUtils.contains(contentType, "json", true)) {
                    String contentRange = EngineHolder.getHeader(engine, info, "content-range");
                    kotlin.text.MatchResult rangeMatch;
                    if (contentRange != null) {
                        // Group 1 of the Content-Range match is used as the first byte and group 2
                        // as the total size; an absent header or no match leaves both null.
                        kotlin.text.Regex rangePattern = EngineHolder.CONTENT_RANGE_PATTERN;
                                                rangeMatch = rangePattern.find(contentRange, 0);
                    } else {
                        rangeMatch = null;
                    }
                    String rangeFirst;
                    Long rangeFirstValue;
                    if (rangeMatch != null && (rangeFirst = (String) CollectionUtils.getOrNull(1, rangeMatch.getGroupValues())) != null) {
                        rangeFirstValue = NumberParser.parseLong(rangeFirst);
                    } else {
                        rangeFirstValue = null;
                    }
                    // A server that starts the range at a different byte than requested cannot be
                    // appended to the partial file.
                    if (rangeStart > 0 && rangeFirstValue != null && rangeFirstValue.longValue() != rangeStart) {
                        DownloadTask.closeOnError(cancelled, taskOwner, streamHolder, engine, errorHolder, new ResumeNotSupportedException());
                        request.cancel();
                        return;
                    }
                    String rangeSecond;
                    Long rangeTotal;
                    if (rangeMatch != null && (rangeSecond = (String) CollectionUtils.getOrNull(2, rangeMatch.getGroupValues())) != null) {
                        rangeTotal = NumberParser.parseLong(rangeSecond);
                    } else {
                        rangeTotal = null;
                    }
                    String contentLengthHeader = EngineHolder.getHeader(engine, info, "content-length");
                    Long contentLength;
                    if (contentLengthHeader != null) {
                        contentLength = NumberParser.parseLong(contentLengthHeader);
                    } else {
                        contentLength = null;
                    }
                    // Total size comes from the Content-Range total first, then Content-Length
                    // plus the resume offset, then the size known in advance: resuming at 4000
                    // with Content-Length 6000 and no Content-Range gives 10000.
                    long totalBytes;
                    if (rangeTotal != null) {
                        totalBytes = rangeTotal.longValue();
                    } else if (contentLength != null && contentLength.longValue() > 0) {
                        totalBytes = contentLength.longValue() + rangeStart;
                    } else {
                        totalBytes = fileSize;
                    }
                    bytesDone.element = totalBytes;
                    bytesTotal.element = rangeStart;
                    // Append mode keeps the bytes already on disk when resuming; a fresh download
                    // with rangeStart 0 truncates the file.
                    streamHolder.value = new FileOutputStream(file, rangeStart > 0);
                    DownloadTask.reportProgress(progressRef, bytesTotal, bytesDone, this.$scope, (Function3) continuationImpl, true);
                    // Cronet reads into direct buffers; this 64 KiB buffer is reused by every
                    // later onReadCompleted call.
                    request.read(ByteBuffer.allocateDirect(65536));
                    return;
                }
                DownloadTask.closeOnError(cancelled, taskOwner, streamHolder, engine, errorHolder, new IllegalStateException("下载地址返回了非文件内容，临时直链可能已失效"));
                request.cancel();
                return;
            }
            // Non-2xx statuses of a fresh download end here; on a resume, anything but 206 was
            // already rejected above.
            DownloadTask.closeOnError(cancelled, taskOwner, streamHolder, engine, errorHolder, new IllegalStateException("下载失败：HTTP " + statusCode + ' ' + info.getHttpStatusText()));
            request.cancel();
        } catch (Throwable thrown) {
            // Anything thrown in this method, such as an IOException from opening the file, is
            // rethrown unchanged rather than passed to closeOnError.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from FileOutputStream) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
