package app.ui;

/** A text field's editable text with its selection and composing region (-1 when there is none). */
public final class EditBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(CharSequence initial) {
        this.text = new StringBuilder(initial);
        this.selectionStart = this.selectionEnd = text.length();
    }

    /** Replaces start..end with value, puts the cursor after it and ends any composition. */
    public void replace(String value, int start, int end) {
        text.replace(start, end, value);
        selectionStart = selectionEnd = start + value.length();
        compositionStart = compositionEnd = -1;
    }

    public void setSelection(int start, int end) {
        selectionStart = Math.max(0, Math.min(start, text.length()));
        selectionEnd = Math.max(0, Math.min(end, text.length()));
    }

    public void setComposition(int start, int end) {
        compositionStart = Math.max(0, Math.min(Math.min(start, end), text.length()));
        compositionEnd = Math.max(0, Math.min(Math.max(start, end), text.length()));
    }

    /** Puts text where the composition is (else the selection), moving the cursor by newCursorPosition; returns its start. */
    int put(String value, int newCursorPosition) {
        int start = compositionStart >= 0 ? compositionStart : Math.min(selectionStart, selectionEnd);
        int end = compositionStart >= 0 ? compositionEnd : Math.max(selectionStart, selectionEnd);
        replace(value, start, end);
        int cursor = newCursorPosition > 0 ? start + value.length() + newCursorPosition - 1 : start + newCursorPosition;
        setSelection(cursor, cursor);
        return start;
    }
}
