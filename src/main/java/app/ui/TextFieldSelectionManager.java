package app.ui;

/**
 * The selection of a text field: its value in snapshot state, so that the handles recompose when a drag
 * moves the selection, and the field's state that holds the text layout.
 */
public final class TextFieldSelectionManager {
    public final TextFieldState state;
    private final MutableState2 value;

    public TextFieldSelectionManager(TextFieldValue value, TextFieldState state) {
        this.value = new MutableState2(value);
        this.state = state;
    }

    public TextFieldValue getValue() {
        return (TextFieldValue) value.getValue();
    }

    public void setValue(TextFieldValue newValue) {
        value.setValue(newValue);
    }
}
