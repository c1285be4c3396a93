package app.ui;

import java.nio.ByteOrder;

/** Byte-wide reads and writes inside an object's fields, done on the aligned int around them. */
public final class MemoryUtil {
    /** True on a big-endian machine: the byte at offset 0 is the int's highest byte. */
    public static final boolean useAligned = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private static int shift(long offset, boolean bigEndian) {
        return (int) ((bigEndian ? ~offset : offset) & 3) << 3;
    }

    private static byte getByte(Object obj, long offset, boolean bigEndian) {
        return (byte) (BuildFlags.unsafe.getInt(offset & -4L, obj) >>> shift(offset, bigEndian));
    }

    private static void putByte(Object obj, long offset, byte value, boolean bigEndian) {
        long word = offset & -4L;
        int shift = shift(offset, bigEndian);
        int old = BuildFlags.unsafe.getInt(word, obj);
        BuildFlags.unsafe.putInt(obj, word, (old & ~(255 << shift)) | ((value & 255) << shift));
    }

    public static boolean getBooleanAligned(long offset, Object obj) {
        return getByte(obj, offset, true) != 0;
    }

    public static boolean getBooleanUnaligned(long offset, Object obj) {
        return getByte(obj, offset, false) != 0;
    }

    public static void putByteAligned(Object obj, long offset, byte value) {
        putByte(obj, offset, value, true);
    }

    public static void putByteUnaligned(Object obj, long offset, byte value) {
        putByte(obj, offset, value, false);
    }
}
