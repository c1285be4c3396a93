/*
 * Stores text and a cursor position; execute hands the text's getText() value and the position to
 * the buffer's put, which does the replacement.
 */
package app.ui;

/** Commits text in place of the composition or selection. */
public final class CommitTextCommand implements EditCommand {
    public final AnnotatedText content;
    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedText content, int newCursorPosition) {
        this.content = content;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void execute(EditBuffer buffer) {
        buffer.put(content.getText(), newCursorPosition);
    }
}
