/*
 * A FilterInputStream base whose whole-array read goes straight to the wrapped stream.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class WrappedInputStream extends FilterInputStream {
    public WrappedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Bypasses FilterInputStream's route through read(byte[], int, int), so a subclass override of
     * that method is not called for whole-array reads.
     */
    @Override
    public int read(byte[] bArr) throws IOException {
        return this.in.read(bArr);
    }
}
