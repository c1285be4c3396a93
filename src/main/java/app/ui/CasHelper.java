/*
 * Retries an Unsafe compare-and-swap on an object field until it succeeds or the field stops
 * holding the expected value.
 */
package app.ui;

import sun.misc.Unsafe;

public abstract class CasHelper {
   public static boolean compareAndSetField(Unsafe unsafe, ListNode obj, long offs, Waiter expected, Waiter v) {
      do {
         if (unsafe.compareAndSwapObject(obj, offs, expected, v)) {
            return true;
         }
      } while (unsafe.getObject(obj, offs) == expected);

      return false;
   }
}
