/*
 * Memory accessor that reads and writes primitives at raw offsets. Boolean and byte operations go
 * to MemoryUtil's aligned or unaligned routines depending on MemoryUtil.useAligned. Float and
 * double values go through sun.misc.Unsafe as their int and long bit patterns. Getters take
 * (offset, object), while setters take (object, offset, value).
 */
package app.ui;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    public UnsafeMemoryAccessor(Object obj) {
        super(obj);
    }

    @Override
    public final boolean getBoolean(long offset, Object obj) {
        if (MemoryUtil.useAligned) {
            return MemoryUtil.getBooleanAligned(offset, obj);
        }
        return MemoryUtil.getBooleanUnaligned(offset, obj);
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        // A boolean is stored as one byte, 1 for true and 0 for false, on either path.
        byte b = 1;
        if (MemoryUtil.useAligned) {
            if (!value) {
                b = 0;
            }
            MemoryUtil.putByteAligned(obj, offset, b);
            return;
        }
        if (!value) {
            b = 0;
        }
        MemoryUtil.putByteUnaligned(obj, offset, b);
    }

    @Override
    public final float getFloat(long offset, Object obj) {
        // Reads four bytes as an int and reinterprets those bits as a float; putFloat writes the
        // matching bits with floatToIntBits.
        return Float.intBitsToFloat(((Unsafe) this.unsafe).getInt(obj, offset));
    }

    @Override
    public final void putFloat(Object obj, long offset, float f) {
        ((Unsafe) this.unsafe).putInt(obj, offset, Float.floatToIntBits(f));
    }

    @Override
    public final double getDouble(long offset, Object obj) {
        // Uses the same scheme on 64 bits for doubles, pairing with putDouble's doubleToLongBits.
        return Double.longBitsToDouble(((Unsafe) this.unsafe).getLong(obj, offset));
    }

    @Override
    public final void putDouble(Object obj, long offset, double d) {
        ((Unsafe) this.unsafe).putLong(obj, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final void putByte(Object obj, long offset, byte b) {
        if (MemoryUtil.useAligned) {
            MemoryUtil.putByteAligned(obj, offset, b);
        } else {
            MemoryUtil.putByteUnaligned(obj, offset, b);
        }
    }
}
