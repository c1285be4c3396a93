/*
 * Places one paragraph's layout inside a multi-paragraph text. It holds the character range, the
 * line range and the vertical span of that paragraph. Its methods convert between paragraph-local
 * and global coordinates: character ranges shift by startIndex, bounds shift vertically by top,
 * and indexOfLine finds which paragraph holds a global line.
 */
package app.ui;

public final class ParagraphInfo {
   public final float bottom;
   public final int endIndex;
   public final int endLineIndex;
   public final ParagraphLayout paragraph;
   public final int startIndex;
   public final int startLineIndex;
   public final float top;

   public ParagraphInfo(ParagraphLayout paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
      this.paragraph = paragraph;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.startLineIndex = startLineIndex;
      this.endLineIndex = endLineIndex;
      this.top = top;
      this.bottom = bottom;
   }

   public final Bounds applyTopOffset(Bounds bounds) {
      // Packs the offset (0, top) as two float bit patterns in one long.
      return bounds.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
   }

   /**
    * With keepEmpty, an all-zero range is returned unchanged rather than shifted. In every other
    * case both ends move by startIndex.
    */
   public final long translateOffset(long range, boolean keepEmpty) {
      if (keepEmpty) {
         long empty = TextRange.ZERO;
         if (TextRange.same(range, empty)) {
            return empty;
         }
      }

      int marker = TextRange.MARKER;
      int start = this.startIndex;
      // The high 32 bits of range are its start and the low 32 bits are its end. A range of (3, 7)
      // with startIndex 100 becomes (103, 107).
      int rangeStart = (int)(range >> 32);
      return OffsetHelper.pack(rangeStart + start, start + (int)(range & 4294967295L));
   }

   public final Bounds applyBottomOffset(Bounds bounds) {
      // This is the inverse of applyTopOffset. Bounds move up by top and x stays at 0, which maps
      // global bounds back into the paragraph's own space.
      float offset = -this.top;
      return bounds.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL);
   }

   /** The index of the paragraph that holds the line (the last one for a line past the end). */
   public static int indexOfLine(int lineIndex, java.util.List<ParagraphInfo> infos) {
      for (int i = 0; i < infos.size(); i++) {
         if (lineIndex < infos.get(i).endLineIndex) {
            return i;
         }
      }
      return infos.size() - 1;
   }

   public final int mapLineIndex(int index) {
      int end = this.endIndex;
      int start = this.startIndex;
      // The index is clamped to [startIndex, endIndex] before it is made local. With start 10 and
      // end 20, index 25 gives 10 and index 5 gives 0.
      return kotlin.ranges.RangesKt.coerceIn(index, start, end) - start;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParagraphInfo)) {
         return false;
      } else {
         ParagraphInfo info = (ParagraphInfo)other;
         return this.paragraph.equals(info.paragraph) && this.startIndex == info.startIndex && this.endIndex == info.endIndex && this.startLineIndex == info.startLineIndex && this.endLineIndex == info.endLineIndex && Float.compare(this.top, info.top) == 0 && Float.compare(this.bottom, info.bottom) == 0;
      }
   }

   @Override
   public final int hashCode() {
      // The fields are folded in declaration order with multiplier 31, so any two equal infos hash
      // the same.
      int hash = this.paragraph.hashCode() * 31;
      int withStart = ValueUtils.combineHash(this.startIndex, hash, 31);
      int withEnd = ValueUtils.combineHash(this.endIndex, withStart, 31);
      int withStartLine = ValueUtils.combineHash(this.startLineIndex, withEnd, 31);
      int withEndLine = ValueUtils.combineHash(this.endLineIndex, withStartLine, 31);
      int withTop = ComposeNodeKt.combineFloat(this.top, withEndLine, 31);
      return Float.hashCode(this.bottom) + withTop;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ParagraphInfo(paragraph=");
      builder.append(this.paragraph);
      builder.append(", startIndex=");
      builder.append(this.startIndex);
      builder.append(", endIndex=");
      builder.append(this.endIndex);
      builder.append(", startLineIndex=");
      builder.append(this.startLineIndex);
      builder.append(", endLineIndex=");
      builder.append(this.endLineIndex);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", bottom=");
      return ComposeNodeKt.appendAndClose(builder, this.bottom, ')');
   }
}
