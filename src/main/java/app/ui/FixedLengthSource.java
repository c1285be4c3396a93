/*
 * Forwarding source that checks a stream delivers exactly expectedSize bytes, counting them in
 * bytesRead. With enforceLimit set, each read is capped at the bytes remaining and end of stream
 * is reported at the limit. Without it, excess bytes are trimmed from the sink and an IOException
 * follows. A stream that ends early also throws.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class FixedLengthSource extends ForwardingSource {
    public long bytesRead;
    public final long expectedSize;
    public final boolean enforceLimit;

    public FixedLengthSource(Source source, long size, boolean enforceLimit) {
        super(source);
        this.expectedSize = size;
        this.enforceLimit = enforceLimit;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // Once past the expected size, no more bytes are requested, and the check below throws
        // again on every later read.
        if (this.bytesRead > this.expectedSize) {
            byteCount = 0;
        } else if (this.enforceLimit) {
            long limit = this.expectedSize - this.bytesRead;
            if (limit == 0) {
                return -1;
            }
            // Cap example: with 100 expected and 90 already read, a request for 64 becomes 10.
            byteCount = Math.min(byteCount, limit);
        }
        long read = super.read(sink, byteCount);
        if (read != -1) {
            this.bytesRead += read;
        }
        if (this.bytesRead < this.expectedSize && read == -1 || this.bytesRead > this.expectedSize) {
            if (read > 0 && this.bytesRead > this.expectedSize) {
                // Drop the bytes read past the expected size from the sink.
                long keep = sink.size() - (this.bytesRead - this.expectedSize);
                // Example: 100 bytes expected, and a 20-byte read into an empty sink brings
                // bytesRead to 110, so keep is 10. All bytes move to scratch, the first 10 are
                // written back and the rest are discarded.
                Buffer scratch = new Buffer();
                scratch.writeAll(sink);
                sink.write(scratch, keep);
                scratch.skip(scratch.size());
            }
            StringBuilder sb = new StringBuilder();
            sb.append("expected ");
            sb.append(this.expectedSize);
            sb.append(" bytes but got ");
            sb.append(this.bytesRead);
            throw sneakyThrow(new IOException(sb.toString()));
        }
        return read;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
