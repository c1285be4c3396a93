/*
 * Memory accessor that reads and writes primitives at raw offsets. It chooses aligned or unaligned
 * MemoryUtil routines based on the global useAligned flag. Doubles and floats go through their bit
 * patterns using the inherited getLong, getInt, putLong and putInt, and booleans are stored as
 * byte 1 or 0. It reports that it has no unsafe array operations.
 */
package app.ui;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessorBase {
   /**
    * Chooses a branch in getBoolean; index 0 and every other value run the same read.
    */
   public final int index;

   public UnsafeMemoryAccessor2(Unsafe unsafe, int index) {
      super(unsafe);
      this.index = index;
   }

   @Override
   public final boolean getBoolean(long offset, Object target) {
      boolean result;
      switch (this.index) {
         case 0:
            result = MemoryUtil.useAligned ? MemoryUtil.getBooleanAligned(offset, target) : MemoryUtil.getBooleanUnaligned(offset, target);
            break;
         default:
            result = MemoryUtil.useAligned ? MemoryUtil.getBooleanAligned(offset, target) : MemoryUtil.getBooleanUnaligned(offset, target);
      }

      return result;
   }

   @Override
   public final double getDouble(long offset, Object target) {
      // Reinterprets the 64 bits read by getLong; for example, bits 0x3FF0000000000000 give 1.0.
      return Double.longBitsToDouble(this.getLong(offset, target));
   }

   @Override
   public final float getFloat(long offset, Object target) {
      return Float.intBitsToFloat(this.getInt(offset, target));
   }

   @Override
   public final boolean hasUnsafeArrayOperations() {
      return false;
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      if (MemoryUtil.useAligned) {
         // true is written as byte 1 and false as byte 0.
         MemoryUtil.putByteAligned(target, offset, (byte)(value ? 1 : 0));
      } else {
         MemoryUtil.putByteUnaligned(target, offset, (byte)(value ? 1 : 0));
      }

   }

   @Override
   public final void putByte(Object target, long offset, byte value) {
      if (MemoryUtil.useAligned) {
         MemoryUtil.putByteAligned(target, offset, value);
      } else {
         MemoryUtil.putByteUnaligned(target, offset, value);
      }

   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      this.putLong(target, offset, Double.doubleToLongBits(value));
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      this.putInt(target, offset, Float.floatToIntBits(value));
   }
}
