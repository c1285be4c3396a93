/*
 * Walks a java.util.List, a ByteSequence or a ByteCountable by index, one shared cursor serving
 * all three. Each constructor fixes kind (0, 1 or 2) and takes a size snapshot, and hasNext and
 * next branch on kind to pick how an element is read. Elements come out in index order from 0 up
 * to that snapshot size. Every branch of remove throws, so this iterator is read-only.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
   /**
    * Chosen once by the constructor: 0 for a List, 1 for a ByteSequence, 2 for a ByteCountable.
    */
   public final int kind;
   public final Object source;
   public int index;
   /**
    * Taken at construction, so later growth or shrinkage of the source does not change how many
    * elements are visited.
    */
   public final int size;

   public IndexedIterator(java.util.List list) {
      this.kind = 0;
      this.source = list;
      this.index = 0;
      this.size = list.size();
   }

   public IndexedIterator(ByteSequence bytes) {
      this.kind = 1;
      this.source = bytes;
      this.index = 0;
      this.size = bytes.size();
   }

   public IndexedIterator(ByteCountable countable) {
      this.kind = 2;
      this.source = countable;
      this.index = 0;
      this.size = countable.size();
   }

   @Override
   public final boolean hasNext() {
      int mode = this.kind;
      boolean result = true;
      int current;
      if(mode != 0) {
         if(mode != 1) {
            current = this.index;
            if(current < this.size) {
               result = false;
            }

            // Inverted flag, same answer as the other branches: index 3, size 5 leaves result
            // false, so true is returned.
            return result ^ true;
         } else {
            current = this.index;
            if(current >= this.size) {
               result = false;
            }

            return result;
         }
      } else {
         current = this.index;
         if(current >= this.size) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final Object next() {
      int mode = this.kind;
      int inRange = 0;
      int current;
      if(mode != 0) {
         if(mode != 1) {
            current = this.index;
            // On exhaustion the exception is thrown before index moves, so index never passes
            // size.
            if(current >= this.size) {
               throw new NoSuchElementException();
            } else {
               this.index = current + 1;
               // Reads the current position first and then returns it, having already advanced
               // index for the next call.
               return ((ByteCountable)this.source).get(current);
            }
         } else {
            current = this.index;
            if(current >= this.size) {
               throw new NoSuchElementException();
            } else {
               this.index = current + 1;
               return ((ByteSequence)this.source).byteAt(current);
            }
         }
      } else {
         current = this.index;
         // The inRange flag gives the same bound check as the other kinds: index 4, size 5 reads
         // element 4, and index 5 throws.
         if(current < this.size) {
            inRange = 1;
         }

         if(inRange != 0) {
            this.index = current + 1;
            return ((java.util.List)this.source).get(current);
         } else {
            throw new NoSuchElementException();
         }
      }
   }

   @Override
   public final void remove() {
      // No kind allows removal, so this iterator cannot change its source.
      int mode = this.kind;
      if(mode != 0) {
         if(mode != 1) {
            throw new UnsupportedOperationException();
         } else {
            throw new UnsupportedOperationException();
         }
      } else {
         throw new UnsupportedOperationException();
      }
   }
}
