/*
 * Span visitor that finds the first span whose range from numKeys up to, but not including,
 * keysOffset contains visitedKey, and records its bounds; it returns itself as the result.
 */
package app.ui;

public final class RangeMatcher implements Applier {
   public int end = -1;
   public int start = -1;
   public final int visitedKey;

   public RangeMatcher(int visitedKey) {
      this.visitedKey = visitedKey;
   }

   @Override
   public final Object getResult() {
      return this;
   }

   @Override
   public final boolean applySpan(CharSequence chunk, int numKeys, int keysOffset, GlyphRasterizer processor) {
      int key = this.visitedKey;
      // Example with key 5: span 0..3 returns true because 3 <= 5; span 3..8 records start 3 and
      // end 8 and returns false; span 6..9 returns false without recording anything.
      if (numKeys <= key && key < keysOffset) {
         this.start = numKeys;
         this.end = keysOffset;
         return false;
      } else {
         return keysOffset <= key;
      }
   }
}
