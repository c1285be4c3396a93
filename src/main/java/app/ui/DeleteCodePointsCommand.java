/*
 * Removes whole code points on both sides of the selection, so surrogate pairs are never split.
 * Afterwards the selection covers the same text as before, shifted left by what was cut before it.
 */
package app.ui;

/** Deletes code points (not chars) before and after the selection. */
public final class DeleteCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void execute(EditBuffer buffer) {
        StringBuilder text = buffer.text;
        int start = Math.min(buffer.selectionStart, buffer.selectionEnd);
        int end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        // The text after the selection is cut first, so start still points at the same text when
        // the part before is cut.
        int after = Math.min(text.codePointCount(end, text.length()), lengthAfterCursor);
        text.delete(end, text.offsetByCodePoints(end, after));
        int before = Math.min(text.codePointCount(0, start), lengthBeforeCursor);
        int from = text.offsetByCodePoints(start, -before);
        text.delete(from, start);
        // Example: in "abcdef" with selection 2..3, before 1 and after 2, "de" then "b" are
        // removed, leaving "acf" with selection 1..2 on "c".
        buffer.setSelection(from, from + end - start);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
