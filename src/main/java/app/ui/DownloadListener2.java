package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

/**
 * Handles one download request, writing the body to outputFile and resuming at rangeStart when it
 * is above 0. Each failure goes through closeOnError, which receives the shared cancelled flag,
 * stream and error holders. bytesTotal holds the bytes on disk and bytesDone holds the expected
 * size.
 */
public final class DownloadListener2 extends Bits {
    public final AtomicBoolean $cancelled;
    public final ResultCallback2 $taskOwner;
    public final MutableString $streamHolder;
    public final EngineHolder $engine;
    public final MutableString $errorHolder;
    public final long $rangeStart;
    public final ResolvedDownload $download;
    public final File $outputFile;
    public final LongRef $bytesDone;
    public final LongRef $bytesTotal;
    public final LongRef $progressRef;
    public final CoroutineScope $scope;
    public final ContinuationImpl continuation;

    public DownloadListener2(AtomicBoolean cancelled, ResultCallback2 taskOwner, CoroutineScope callerScope, MutableString streamHolder, EngineHolder engine, MutableString errorHolder, long rangeStart, ResolvedDownload download, File outputFile, LongRef bytesDone, LongRef bytesTotal, LongRef progressRef, CoroutineScope scope, ContentFunction continuation) {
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
        this.continuation = (ContinuationImpl) continuation;
    }

    @Override
    public final void onCanceled(Closeable2 request, TimeoutRunner info) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Cancellation takes the same error path as any other failure, reported as a
        // CancellationException.
        DownloadTask.closeOnError(this.$cancelled, this.$taskOwner, this.$streamHolder, this.$engine, this.$errorHolder, new CancellationException("下载已取消"));
    }

    @Override
    public final void onFailed(Closeable2 request, TimeoutRunner info, DownloadError error) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        DownloadTask.closeOnError(this.$cancelled, this.$taskOwner, this.$streamHolder, this.$engine, this.$errorHolder, error);
    }

    @Override
    public final void onCompleted(Closeable2 request, TimeoutRunner info) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(info, "info");
        // The final file length is recorded before the last progress report and before onComplete.
        this.$bytesTotal.value = this.$outputFile.length();
        DownloadTask.reportProgress(this.$progressRef, this.$bytesTotal, this.$bytesDone, this.$scope, (ContentFunction) this.continuation, true);
        DownloadTask.onComplete(this.$cancelled, this.$outputFile, this.$bytesDone, this.$taskOwner, this.$streamHolder, this.$engine, this.$errorHolder);
    }

    @Override
    public final void onDataReceived(Closeable2 request, TimeoutRunner info, ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");
        try {
            ((Buffer) byteBuffer).flip();
            FileOutputStream fileOutputStream = (FileOutputStream) this.$streamHolder.value;
            // The stream is opened in onResponseStarted. If it is missing, the exception falls to
            // the catch block below.
            FileChannel channel = fileOutputStream != null ? fileOutputStream.getChannel() : null;
            if (channel == null) {
                throw new IllegalStateException("下载输出流未初始化");
            }
            // A single channel write may not drain the buffer, so writing repeats until nothing
            // remains.
            while (byteBuffer.hasRemaining()) {
                channel.write(byteBuffer);
            }
            LongRef bytesTotal = this.$bytesTotal;
            bytesTotal.value = this.$outputFile.length();
            DownloadTask.reportProgress(this.$progressRef, bytesTotal, this.$bytesDone, this.$scope, (ContentFunction) this.continuation, false);
            ((Buffer) byteBuffer).clear();
            request.readNext(byteBuffer);
        } catch (Throwable error) {
            DownloadTask.closeOnError(this.$cancelled, this.$taskOwner, this.$streamHolder, this.$engine, this.$errorHolder, error);
            request.cancel();
        }
    }

    @Override
    public final void onRedirect(Closeable2 request, TimeoutRunner info, String newLocationUrl) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(newLocationUrl, "newLocationUrl");
        if (NumberParser.startsWith(newLocationUrl, "https://", true)) {
            request.proceed();
            return;
        }
        DownloadTask.closeOnError(this.$cancelled, this.$taskOwner, this.$streamHolder, this.$engine, this.$errorHolder, new IllegalStateException("下载地址重定向到了非 HTTPS 地址"));
        request.cancel();
    }

    @Override
    public final void onResponseStarted(Closeable2 request, TimeoutRunner info) {
        try {
            long fileSize = this.$download.fileSize;
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(info, "info");
            int statusCode = info.getStatusCode();
            long rangeStart = this.$rangeStart;
            ContinuationImpl continuationImpl = this.continuation;
            LongRef progressRef = this.$progressRef;
            MutableString errorHolder = this.$errorHolder;
            ResultCallback2 taskOwner = this.$taskOwner;
            AtomicBoolean cancelled = this.$cancelled;
            MutableString streamHolder = this.$streamHolder;
            LongRef bytesTotal = this.$bytesTotal;
            LongRef bytesDone = this.$bytesDone;
            EngineHolder engine = this.$engine;
            File file = this.$outputFile;
            // A resumed download that is already complete answers 416
            if (rangeStart > 0 && statusCode == 416 && fileSize > 0 && file.length() == fileSize) {
                bytesDone.value = fileSize;
                bytesTotal.value = file.length();
                DownloadTask.reportProgress(progressRef, bytesTotal, bytesDone, this.$scope, (ContentFunction) continuationImpl, true);
                DownloadTask.onComplete(cancelled, file, bytesDone, taskOwner, streamHolder, engine, errorHolder);
                request.cancel();
                return;
            }
            // When resuming, anything other than 206 is rejected. The file is opened in append
            // mode, so appending a response that is not 206 would leave the wrong bytes on disk.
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
                // text/, image/ and json content types end the download as not being a file. A
                // missing content-type is treated as "" and accepted.
                if (!NumberParser.startsWith(contentType, "text/", true) && !NumberParser.startsWith(contentType, "image/", true) && !StringUtils.contains(contentType, "json", true)) {
                    String contentRange = EngineHolder.getHeader(engine, info, "content-range");
                    MatchResult rangeMatch;
                    if (contentRange != null) {
                        PatternHolder rangePattern = EngineHolder.CONTENT_RANGE_PATTERN;
                        Matcher matcher = rangePattern.pattern.matcher(contentRange);
                        rangeMatch = SerialUtils.findMatch(matcher, 0, contentRange);
                    } else {
                        rangeMatch = null;
                    }
                    String rangeFirst;
                    Long rangeFirstValue;
                    if (rangeMatch != null && (rangeFirst = (String) Lists.getOrNull(1, rangeMatch.getGroups())) != null) {
                        rangeFirstValue = NumberParser.parseLong(rangeFirst);
                    } else {
                        rangeFirstValue = null;
                    }
                    // Group 1 of the content-range match must equal rangeStart when resuming. A
                    // mismatch or an unparsable header is handled differently: null skips the
                    // check.
                    if (rangeStart > 0 && rangeFirstValue != null && rangeFirstValue.longValue() != rangeStart) {
                        DownloadTask.closeOnError(cancelled, taskOwner, streamHolder, engine, errorHolder, new ResumeNotSupportedException());
                        request.cancel();
                        return;
                    }
                    String rangeSecond;
                    Long rangeTotal;
                    if (rangeMatch != null && (rangeSecond = (String) Lists.getOrNull(2, rangeMatch.getGroups())) != null) {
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
                    // The expected size comes from content-range group 2, then content-length plus
                    // rangeStart, then the known fileSize. Resuming at 1000 with content-length
                    // 4000 gives 5000. A zero or missing content-length falls through to fileSize.
                    long totalBytes;
                    if (rangeTotal != null) {
                        totalBytes = rangeTotal.longValue();
                    } else if (contentLength != null && contentLength.longValue() > 0) {
                        totalBytes = contentLength.longValue() + rangeStart;
                    } else {
                        totalBytes = fileSize;
                    }
                    bytesDone.value = totalBytes;
                    bytesTotal.value = rangeStart;
                    // Append only when resuming. A fresh download truncates any existing file.
                    streamHolder.value = new FileOutputStream(file, rangeStart > 0);
                    DownloadTask.reportProgress(progressRef, bytesTotal, bytesDone, this.$scope, (ContentFunction) continuationImpl, true);
                    // The first read uses a 64 KiB direct buffer, which onDataReceived then reuses
                    // for every later read.
                    request.readNext(ByteBuffer.allocateDirect(65536));
                    return;
                }
                DownloadTask.closeOnError(cancelled, taskOwner, streamHolder, engine, errorHolder, new IllegalStateException("下载地址返回了非文件内容，临时直链可能已失效"));
                request.cancel();
                return;
            }
            DownloadTask.closeOnError(cancelled, taskOwner, streamHolder, engine, errorHolder, new IllegalStateException("下载失败：HTTP " + statusCode + ' ' + info.getStatusMessage()));
            request.cancel();
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged, including checked exceptions from opening the
            // FileOutputStream.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from FileOutputStream) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
