/*
 * Mutable deadline in System.nanoTime units. remainingNanos gives Long.MAX_VALUE when the deadline
 * is infinite, and otherwise the time left, never below 0.
 */
package app.ui;

public final class Deadline {
   public long deadlineNanos;
   public boolean infinite;

   public final long remainingNanos() {
      long remaining;
      if (this.infinite) {
         remaining = Long.MAX_VALUE;
      } else {
         remaining = Math.max(0L, this.deadlineNanos - System.nanoTime());
      }

      return remaining;
   }
}
