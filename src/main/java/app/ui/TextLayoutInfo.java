package app.ui;

import android.text.Layout;

/** A laid-out text: its input and its lines, read for caret and selection directions. */
public final class TextLayoutInfo {
    public final LayoutInput input;
    public final LineLayout lineLayout;

    public TextLayoutInfo(LayoutInput input, LineLayout lineLayout) {
        this.input = input;
        this.lineLayout = lineLayout;
    }

    public final int getLineStart(int line) {
        return lineLayout.layout.getLineStart(line);
    }

    /** The base direction of the paragraph holding the offset. */
    public final TextRunDirection getParagraphDirection(int offset) {
        Layout layout = lineLayout.layout;
        return layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT ? TextRunDirection.Rtl : TextRunDirection.Ltr;
    }

    /** The word around the offset: its start (high 32 bits) and end (low 32 bits). */
    public final long getWordBoundary(int offset) {
        String text = input.text.plainText;
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text);
        int clamped = Math.max(0, Math.min(offset, text.length()));
        int start = words.isBoundary(clamped) ? clamped : words.preceding(clamped);
        int end = words.following(clamped);
        if (start == java.text.BreakIterator.DONE) {
            start = clamped;
        }
        if (end == java.text.BreakIterator.DONE) {
            end = clamped;
        }
        return OffsetHelper.pack(start, end);
    }

    /** The direction of the bidi run at the offset. */
    public final TextRunDirection getBidiRunDirection(int offset) {
        return lineLayout.layout.isRtlCharAt(offset) ? TextRunDirection.Rtl : TextRunDirection.Ltr;
    }

    /** The caret at the offset: a zero-width rectangle from the top to the bottom of its line. */
    public final Bounds getCursorRect(int offset) {
        Layout layout = lineLayout.layout;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new Bounds(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }
}
