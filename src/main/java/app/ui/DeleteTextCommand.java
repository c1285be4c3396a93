/*
 * Deletes up to a count of characters on each side of the selection, then shifts the selection so
 * that it keeps covering the same text.
 */
package app.ui;

/** Deletes chars before and after the selection. */
public final class DeleteTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void execute(EditBuffer buffer) {
        // The end side is deleted first so that start stays valid, and both sides are clamped to
        // the text. Example: "abcdef" with selection 4..2, 1 before and 1 after, gives "acdf" with
        // selection 1..3.
        int end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        int start = Math.min(buffer.selectionStart, buffer.selectionEnd);
        buffer.text.delete(end, Math.min(buffer.text.length(), end + lengthAfterCursor));
        int from = Math.max(0, start - lengthBeforeCursor);
        buffer.text.delete(from, start);
        buffer.setSelection(from, from + end - start);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
