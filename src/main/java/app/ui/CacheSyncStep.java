package app.ui;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CancellableContinuation;

/** The end steps of a plain-link download (DownloadTask2): close the output file, and fail the download once. */
public final class CacheSyncStep {
    private CacheSyncStep() {
    }

    /** Closes the stream the holder keeps, if any, and clears it. */
    public static void closeStreams(ValueHolder2 writer) {
        Object stream = writer.value;
        writer.value = null;
        if (stream instanceof Closeable) {
            try {
                ((Closeable) stream).close();
            } catch (IOException ignored) {
            }
        }
    }

    /** On the first end only: closes the output, deletes the partial file and resumes the caller with the error. */
    public static void cleanupOnce(AtomicBoolean finished, File target, CancellableContinuation continuation, ValueHolder2 writer,
            Throwable error) {
        if (finished.compareAndSet(false, true)) {
            closeStreams(writer);
            target.delete();
            if (continuation.isActive()) {
                continuation.resumeWith(kotlin.ResultKt.createFailure(error));
            }
        }
    }
}
