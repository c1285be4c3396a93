/*
 * Reads a body of known length and counts down bytesRemaining as data arrives. The body is
 * finished as COMPLETE once the count reaches zero, or as ERROR if the stream ends early. close
 * first tries to drain any unread bytes with Util.skipAll. If draining does not succeed, close
 * calls cancel on the connection's listener and finishes the body as ERROR. read and close share
 * the closed flag. read rejects every call once closed is set, so close sets that flag only after
 * its own draining reads are done.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.internal.Util;
import okio.Buffer;

public final class FixedLengthSource2 extends AbstractSource {
    public final Connection connection;
    public long bytesRemaining;

    public FixedLengthSource2(Connection connection, HttpUrl url, long bytesRemaining) {
        super(connection, url);
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body counts as complete at once, so the first read returns -1 without
        // touching the stream.
        if (bytesRemaining == 0L) {
            finish(StreamState.COMPLETE);
        }
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // Only a partly read body needs draining; skipAll reads and discards through this source's
        // own read for up to 100 ms and reports whether it reached the end.
        if (this.bytesRemaining != 0L) {
            boolean discarded = false;
            try {
                discarded = Util.skipAll(this, 100, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                // skipAll may throw IOException without declaring it
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            // Draining that timed out or failed with an IOException leaves discarded false, so the
            // body is cancelled and marked as an error.
            if (!discarded) {
                this.connection.listener.cancel();
                finish(StreamState.ERROR);
            }
        }
        // Set last because skipAll reads through read, which throws "closed" once this flag is
        // true.
        this.closed = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullExpressionValue(sink, "sink");
        if (byteCount < 0L) {
            String message = TextJoiner.join("byteCount < 0: ", byteCount);
            throw new IllegalArgumentException(message.toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0L) {
            return -1L;
        }
        // The request is capped at the bytes still owed. For example, with 10 remaining and
        // byteCount 8192, at most 10 bytes are asked for, so a read never runs past the body.
        long result = super.read(sink, Math.min(remaining, byteCount));
        // End of stream while bytesRemaining is still positive means the body was cut short.
        if (result == -1L) {
            this.connection.listener.cancel();
            ProtocolException e = new ProtocolException("unexpected end of stream");
            finish(StreamState.ERROR);
            // sneakyThrow always throws; the leading throw marks this path as ending here.
            throw sneakyThrow(e);
        }
        this.bytesRemaining -= result;
        if (this.bytesRemaining == 0L) {
            finish(StreamState.COMPLETE);
        }
        return result;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same exception object is rethrown unchanged.
        throw (T) thrown;
    }
}
