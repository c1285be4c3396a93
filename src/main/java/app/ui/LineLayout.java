package app.ui;

import android.text.Layout;

/** The lines of a laid-out text, read through an Android text layout. */
public final class LineLayout {
    public final Layout layout;

    public final float width;

    public LineLayout(Layout layout) {
        this.layout = layout;
        this.width = layout.getWidth();
    }

    public final float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public final float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }

    public final int getLineForVertical(float y) {
        return layout.getLineForVertical((int) y);
    }

    /** The character offset nearest to the point (x in the high 32 bits, y in the low 32 bits). */
    public final int getOffsetForPosition(long position) {
        int line = getLineForVertical(Float.intBitsToFloat((int) position));
        return layout.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (position >> 32)));
    }

    /**
     * The range of characters whose bounds the area takes in by the strategy, packed as start (high 32 bits) and end
     * (low 32 bits); 0 when none. Characters are the granularity here, whatever the given one.
     */
    public final long getRangeForRect(Bounds area, int granularity, MeasureParams strategy) {
        int start = -1;
        int end = -1;
        int firstLine = getLineForVertical(area.top);
        int lastLine = getLineForVertical(area.bottom);
        for (int line = firstLine; line <= lastLine; line++) {
            for (int offset = layout.getLineStart(line); offset < layout.getLineEnd(line); offset++) {
                float left = layout.getPrimaryHorizontal(offset);
                float right = offset + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : layout.getLineRight(line);
                Bounds segment = new Bounds(Math.min(left, right), getLineTop(line), Math.max(left, right), getLineBottom(line));
                if (strategy.contains(segment, area)) {
                    if (start == -1) {
                        start = offset;
                    }
                    end = offset + 1;
                }
            }
        }
        return start == -1 ? TextSpan.ZERO : OffsetHelper.pack(start, end);
    }

    public final int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public final int getLineCount() {
        return layout.getLineCount();
    }

    /** Throws unless the line is one of the layout's lines. */
    public final void requireLineIndexInRange(int line) {
        if (line < 0 || line >= layout.getLineCount()) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + layout.getLineCount() + ")");
        }
    }

    /** The paragraphs of the text with their lines: the whole layout is one paragraph. */
    public final java.util.List<ParagraphInfo> getParagraphInfos() {
        return java.util.Collections.singletonList(new ParagraphInfo(new ParagraphLayout(this), 0, layout.getText().length(), 0, layout.getLineCount(), 0f, layout.getHeight()));
    }

    /** The offset after the line's last character; with visibleEnd, trailing spaces are left out. */
    public final int getLineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }
}
