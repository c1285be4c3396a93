package app.ui;

public final class ByteReader {
    private ByteReader() {
    }

    public final int readIntLe$ZDZR_2_2_0_20200_release(byte[] data, int offset) {
        Preconditions.checkNotNullParameter(data, "data");
        return (data[offset] & 0xFF) |
                ((data[offset + 1] & 0xFF) << 8) |
                ((data[offset + 2] & 0xFF) << 16) |
                (data[offset + 3] << 24);
    }

    public final long readUInt32Le$ZDZR_2_2_0_20200_release(byte[] data, int offset) {
        Preconditions.checkNotNullParameter(data, "data");
        return readIntLe$ZDZR_2_2_0_20200_release(data, offset) & 0xFFFFFFFFL;
    }

    public ByteReader(ConstructorMarker marker) {
    }

    public ByteReader(int i) {
    }
}
