/*
 * Value holder for a half-open row range from start up to but not including endExclusive, with
 * equality, hashing and text based on both ints.
 */
package app.ui;

public final class InlineRowRange {
   public final int endExclusive;
   public final int start;

   public InlineRowRange(int start, int endExclusive) {
      this.start = start;
      this.endExclusive = endExclusive;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InlineRowRange)) {
         return false;
      } else {
         InlineRowRange range = (InlineRowRange)other;
         if (this.start != range.start) {
            return false;
         } else {
            return this.endExclusive == range.endExclusive;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so start=2 and endExclusive=5 give 5 + 2*31 =
      // 67.
      return Integer.hashCode(this.endExclusive) + Integer.hashCode(this.start) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("InlineRowRange(start=");
      builder.append(this.start);
      builder.append(", endExclusive=");
      builder.append(this.endExclusive);
      builder.append(')');
      return builder.toString();
   }
}
