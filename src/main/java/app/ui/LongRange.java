/*
 * Iterator over longs from a first value toward last in fixed steps, ending after it returns last.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongRange implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
   public final long step;
   public final long last;
   public boolean hasMore;
   public long nextValue;

   public LongRange(long first, long last, long step) {
      super();
      this.step = step;
      this.last = last;
      // A positive step needs first <= last, a zero or negative step needs first >= last.
      boolean notEmpty;
      if (step > 0L) {
         notEmpty = first <= last;
      } else {
         notEmpty = first >= last;
      }

      this.hasMore = notEmpty;
      long start;
      if (!notEmpty) {
         // An empty range parks at last with hasMore false, so the first next() throws.
         start = last;
      } else {
         start = first;
      }

      this.nextValue = start;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final Object next() {
      long value = this.nextValue;
      // With 1, 5, 2 the values are 1, 3, 5; reaching last clears hasMore instead of stepping.
      if (value == this.last) {
         if (this.hasMore) {
            this.hasMore = false;
         } else {
            throw new NoSuchElementException();
         }
      } else {
         this.nextValue += this.step;
      }

      return value;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
