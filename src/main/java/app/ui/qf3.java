package app.ui;

/**
 * The selection of a text field: its value (n) in snapshot state, so that the handles recompose when a drag
 * moves the selection, and the field's state (d) that holds the text layout.
 */
public final class qf3 {
    public final bn1 d;
    private final MutableState2 value;

    public qf3(yf3 value, bn1 state) {
        this.value = new MutableState2(value);
        this.d = state;
    }

    public yf3 n() {
        return (yf3) value.getValue();
    }

    public void setValue(yf3 newValue) {
        value.setValue(newValue);
    }
}
