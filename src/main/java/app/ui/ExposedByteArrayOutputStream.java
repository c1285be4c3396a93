/*
 * Byte output stream that hands out its internal buffer instead of a copy.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    /**
     * This is the live array: it may be longer than size(), only its first size() bytes hold
     * written data, and a write that grows the stream replaces it.
     */
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
