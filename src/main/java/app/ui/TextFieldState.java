package app.ui;

/** The state of a text field: its last layout (null until the text is laid out). */
public final class TextFieldState {
    public TextLayoutResultProxy layoutResult;

    public TextLayoutResultProxy getLayoutResult() {
        return layoutResult;
    }
}
