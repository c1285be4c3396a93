package app.ui;

import android.text.Layout;

/** The lines of a laid-out text, read through an Android text layout. */
public final class LineLayout {
    public final Layout layout;

    public LineLayout(Layout layout) {
        this.layout = layout;
    }

    public final int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** The offset after the line's last character; with visibleEnd, trailing spaces are left out. */
    public final int getLineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }
}
