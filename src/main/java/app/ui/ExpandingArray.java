/*
 * Index-addressed object slots whose backing array is replaced by a larger copy when a write lands
 * past the end. Reads past the end return null and never grow it.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ExpandingArray {
   /**
    * Volatile so a grown array swapped in by putValue is seen by later reads on other threads.
    */
   private volatile AtomicReferenceArray<Object> array;

   public ExpandingArray(int capacity) {
      super();
      this.array = new AtomicReferenceArray<>(capacity);
   }

   public final int capacity() {
      return this.array.length();
   }

   public final Object getValue(int index) {
      // Reads the field once so the bounds check and the get use the same array even if a grow
      // swaps it.
      AtomicReferenceArray<Object> current = this.array;
      if (index < current.length()) {
         return current.get(index);
      }
      return null;
   }

   // Grows to at least double the size when the index is out of range.
   public final void putValue(int index, Object value) {
      AtomicReferenceArray<Object> current = this.array;
      int length = current.length();
      if (index < length) {
         current.set(index, value);
      } else {
         AtomicReferenceArray<Object> grown;
         // Length 4 with index 5 gives 8 slots, with index 10 gives 11; a zero-length array always
         // takes index + 1.
         if (index + 1 < length * 2) {
            grown = new AtomicReferenceArray<>(length * 2);
         } else {
            grown = new AtomicReferenceArray<>(index + 1);
         }

         for(int i = 0; i < length; ++i) {
            grown.set(i, current.get(i));
         }

         grown.set(index, value);
         // Published only after the old slots and the new value are copied in.
         this.array = grown;
      }
   }
}
