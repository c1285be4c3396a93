package app.ui;

/** Puts text in place of the composition or selection and marks it as the new composition. */
public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedText content;
    public final int newCursorPosition;

    public SetComposingTextCommand(AnnotatedText content, int newCursorPosition) {
        this.content = content;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void execute(EditBuffer buffer) {
        String value = content.getText();
        int start = buffer.put(value, newCursorPosition);
        if (!value.isEmpty()) {
            buffer.setComposition(start, start + value.length());
        }
    }
}
