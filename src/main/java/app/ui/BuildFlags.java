/*
 * Obtains sun.misc.Unsafe once at class load and wraps it in an accessor, with flags that tell
 * callers whether it is there.
 */
package app.ui;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The runtime's access to object fields by offset (sun.misc.Unsafe), where the VM has it. */
public final class BuildFlags {
    public static final Unsafe theUnsafe = loadUnsafe();
    public static final UnsafeAccessor unsafe = theUnsafe == null ? null : new UnsafeMemoryAccessor2(theUnsafe, 0);
    public static final boolean unsafeAvailable = unsafe != null;
    public static final boolean directAccessAvailable = unsafe != null;

    /**
     * Any reflective or runtime failure leaves the handle null, so both flags read false.
     */
    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Callers must check unsafeAvailable first; without Unsafe, unsafe is null and this throws
     * NullPointerException.
     */
    public static void putObject(long offset, Object target, Object value) {
        unsafe.putObject(offset, target, value);
    }
}
