/*
 * Wraps sun.misc.Unsafe for raw field and array access by memory offset. The object, long and int
 * accessors and the offset queries call Unsafe directly. The boolean, byte, float and double
 * accessors and supportsUnaligned are left to subclasses. Offsets must come from
 * getObjectFieldOffset or from the array base offset and index scale of the same class.
 */
package app.ui;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(long fieldOffset, Object targetTrack);

    public abstract float getFloat(long fieldOffset, Object targetTrack);

    public abstract double getDouble(long fieldOffset, Object targetTrack);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract boolean supportsUnaligned();

    public final long getObjectFieldOffset(Field field) {
        return unsafe.objectFieldOffset(field);
    }

    /**
     * The getters and putObject take the offset first and the target second. The other put methods
     * take the target first. Both forms call Unsafe with the target first.
     */
    public final void putObject(long fieldOffset, Object targetTrack, Object newValue) {
        unsafe.putObject(targetTrack, fieldOffset, newValue);
    }

    public final long getLong(long fieldOffset, Object targetTrack) {
        return unsafe.getLong(targetTrack, fieldOffset);
    }

    public abstract void putFloat(Object target, long offset, float value);

    /**
     * An element's offset is getArrayBaseOffset plus the index times this scale. For example, with
     * base 16 and scale 4, index 3 is at offset 28.
     */
    public final int getArrayIndexScale(Class clazz) {
        return unsafe.arrayIndexScale(clazz);
    }

    public abstract void putByte(Object target, long offset, byte value);

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public final Object getObject(long fieldOffset, Object targetTrack) {
        return unsafe.getObject(targetTrack, fieldOffset);
    }

    public final int getArrayBaseOffset(Class clazz) {
        return unsafe.arrayBaseOffset(clazz);
    }

    public final int getInt(long fieldOffset, Object targetTrack) {
        return unsafe.getInt(targetTrack, fieldOffset);
    }

    public final void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }
}
