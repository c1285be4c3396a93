/*
 * Wraps a stream so that reads, skips and available() never go past a byte budget, which each call
 * spends as bytes pass through.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads at most limit bytes of the stream beneath it. */
public final class BoundedInputStream extends FilterInputStream {
    /**
     * Bytes still allowed; it is public, so a caller can check what is left.
     */
    public int limit;

    public BoundedInputStream(int limit, InputStream in) {
        super(in);
        this.limit = limit;
    }

    @Override
    public int available() throws IOException {
        return Math.min(super.available(), this.limit);
    }

    @Override
    public int read() throws IOException {
        if (this.limit <= 0) {
            return -1;
        }
        int b = super.read();
        if (b >= 0) {
            this.limit--;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Once the budget is spent, this reports end of stream without touching the stream
        // beneath.
        if (this.limit <= 0) {
            return -1;
        }
        // The request is cut to the budget: with limit 10, a 4096-byte read asks for at most 10.
        int count = super.read(buffer, offset, Math.min(length, this.limit));
        if (count >= 0) {
            this.limit -= count;
        }
        return count;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(Math.min(n, this.limit));
        this.limit -= (int) skipped;
        return skipped;
    }

    @Override
    public boolean markSupported() {
        // A mark/reset would rewind the stream beneath without restoring limit.
        return false;
    }
}
