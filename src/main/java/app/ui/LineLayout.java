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

    /** The offset after the line's last character; with visibleEnd, trailing spaces are left out. */
    public final int getLineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }
}
