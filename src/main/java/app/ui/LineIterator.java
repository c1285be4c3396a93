/*
 * Splits a CharSequence into lines lazily, treating "\n", "\r" and "\r\n" as breaks and leaving
 * them out of the returned strings. hasNext scans forward from pos for the next break and caches
 * where the line ends and how long the break is; next returns that slice and moves pos past the
 * break. A last line with no break stores delimiterLength as -1, which the following hasNext turns
 * into the finished state. For example "a\r\nb" yields "a" then "b", and "a\n" yields "a" then "".
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, KMappedMarker {
   /**
    * 1 or 2 after a break is found, or -1 once the final line has been reached.
    */
   public int delimiterLength;
   public final CharSequence input;
   // 0 = next line not computed, 1 = next line ready, 2 = finished
   public int iterState;
   public int lineEnd;
   public int pos;

   public LineIterator(CharSequence string) {
      Intrinsics.checkNotNull(string, "string");
      this.input = string;
   }

   @Override
   public final boolean hasNext() {
      int state = this.iterState;
      if (state != 0) {
         return state == 1;
      }
      int previousDelimiter = this.delimiterLength;
      int delimiter = 2;
      // The line returned last had no break after it, so the input is exhausted.
      if (previousDelimiter < 0) {
         this.iterState = 2;
         return false;
      }
      CharSequence sequence = this.input;
      int end = sequence.length();
      int index = this.pos;
      int length = sequence.length();

      while(true) {
         if (index >= length) {
            delimiter = -1;
            break;
         }

         char ch = sequence.charAt(index);
         if (ch != '\n' && ch != '\r') {
            ++index;
            continue;
         }

         // "\r\n" counts as a two-character delimiter, any other line break as one
         int following;
         // delimiter keeps its value 2 only for "\r\n"; a lone "\r" or "\n" gives 1.
         if (ch != '\r' || (following = index + 1) >= sequence.length() || sequence.charAt(following) != '\n') {
            delimiter = 1;
         }
         end = index;
         break;
      }

      this.iterState = 1;
      this.delimiterLength = delimiter;
      this.lineEnd = end;
      return true;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.iterState = 0;
         int end = this.lineEnd;
         CharSequence line = this.input.subSequence(this.pos, end);
         // After the final line, -1 leaves pos one below the end, but it is never read because the
         // next hasNext stops.
         this.pos = this.delimiterLength + end;
         return line.toString();
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
