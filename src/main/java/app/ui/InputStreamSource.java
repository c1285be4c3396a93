/*
 * Adapts a blocking InputStream into an okio Source. Each read checks the timeout, asks the sink
 * Buffer for a writable segment, and reads directly into that segment's free tail, so one call
 * returns at most one segment's worth of bytes. close closes the stream, and timeout returns the
 * Timeout given at construction.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class InputStreamSource implements Source {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        // A zero request returns at once, without checking the timeout or touching the stream.
        if(byteCount == 0L) {
            return 0L;
        }
        if(byteCount < 0L) {
            String s = TextJoiner.join("byteCount < 0: ", byteCount);
            throw new IllegalArgumentException(s.toString());
        }
        try {
            this.timeout.throwIfReached();
            Segment segment = sink.writableSegment$okio(1);
            // 8192 is the okio segment size. Example: byteCount 10000 with segment.limit 3000
            // reads at most min(10000, 5192) = 5192 bytes.
            int toRead = (int)Math.min(byteCount, 8192 - segment.limit);
            int read = this.input.read(segment.data, segment.limit, toRead);
            if(read == -1) {
                // At end of stream, an empty segment is unlinked from the buffer and returned to
                // the pool, so the sink is not left holding an empty segment.
                if(segment.pos == segment.limit) {
                    sink.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
                return -1L;
            }
            // The segment limit and the buffer's size are advanced together, so sink.size()
            // matches the bytes actually held in segments.
            segment.limit += read;
            sink.setSize$okio(sink.size() + read);
            return (long)read;
        }
        catch(AssertionError assertionError) {
            // Only assertion errors accepted by isAssertionBug are turned into IOException; all
            // others propagate unchanged.
            if(Preconditions.isAssertionBug(assertionError)) {
                throw sneakyThrow(new IOException(assertionError));
            }
            throw assertionError;
        }
    }

    @Override
    public String toString() {
        return "source(" + this.input + ")";
    }

    // Throws a checked exception through a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast throws the given exception as it is. The method
        // never actually returns; its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
