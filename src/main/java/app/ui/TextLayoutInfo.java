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

    /** The direction of the bidi run at the offset. */
    public final TextRunDirection getBidiRunDirection(int offset) {
        return lineLayout.layout.isRtlCharAt(offset) ? TextRunDirection.Rtl : TextRunDirection.Ltr;
    }
}
