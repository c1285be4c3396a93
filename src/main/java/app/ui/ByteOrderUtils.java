package app.ui;

/** Little-endian encodings of pak and table fields. */
public final class ByteOrderUtils {
    public static final ByteOrderUtils ENDIAN = new ByteOrderUtils();

    private ByteOrderUtils() {
    }

    /** The low 32 bits of value as 4 little-endian bytes. */
    public final byte[] toLittleEndianUInt32(long value) {
        return new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
    }
}
