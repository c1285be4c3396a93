/*
 * Reads the little-endian int, short and long fields of zip records from a buffered source and
 * skips the bytes between them; closing it closes that source.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;

/** Reads the little-endian fields of zip records. */
public final class ZipRecordSource implements Closeable {
    public final BufferedSource source;

    public ZipRecordSource(BufferedSource source) {
        this.source = source;
    }

    public int readInt() throws IOException {
        return source.readIntLe();
    }

    public short readShort() throws IOException {
        return source.readShortLe();
    }

    public long readLong() throws IOException {
        return source.readLongLe();
    }

    public void skip(long byteCount) throws IOException {
        source.skip(byteCount);
    }

    /**
     * Skips like skip but takes an int count, which widens to long.
     */
    public void discard(int byteCount) throws IOException {
        source.skip(byteCount);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
