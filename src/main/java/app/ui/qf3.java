package app.ui;

/**
 * The selection of a text field: its value (n) in snapshot state, so that the handles recompose when a drag
 * moves the selection, and the field's state (d) that holds the text layout.
 */
public final class qf3 {
    public final TextFieldState d;
    private final MutableState2 value;

    public qf3(TextFieldValue value, TextFieldState state) {
        this.value = new MutableState2(value);
        this.d = state;
    }

    public TextFieldValue n() {
        return (TextFieldValue) value.getValue();
    }

    public void setValue(TextFieldValue newValue) {
        value.setValue(newValue);
    }
}
