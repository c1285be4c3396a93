/*
 * Decodes four consecutive bytes as a little-endian signed int, or as its unsigned value widened
 * to long. Both methods reject a null array and need offset through offset + 3 to lie inside it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ByteReader {
    private ByteReader() {
    }

    public final int readIntLe(byte[] data, int offset) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The top byte needs no mask because << 24 shifts its sign bits out; bytes 01 02 03 04
        // give 0x04030201.
        return (data[offset] & 0xFF) |
                ((data[offset + 1] & 0xFF) << 8) |
                ((data[offset + 2] & 0xFF) << 16) |
                (data[offset + 3] << 24);
    }

    public final long readUInt32Le(byte[] data, int offset) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Masking with 0xFFFFFFFFL widens without sign, so bytes FF FF FF FF give 4294967295
        // instead of -1.
        return readIntLe(data, offset) & 0xFFFFFFFFL;
    }

    public ByteReader(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public ByteReader(int i) {
    }
}
