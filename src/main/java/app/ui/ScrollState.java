package app.ui;

/** A text field's state: which handles it shows (mode) and the keyboard controller that shows its soft keyboard. */
public final class ScrollState {
    public KeyboardControl clickHandler;
    private final MutableState2 modeState = new MutableState2(ScrollMode.None);

    public ScrollMode getMode() {
        return (ScrollMode) modeState.getValue();
    }

    public void setMode(ScrollMode mode) {
        modeState.setValue(mode);
    }

    /** Focus changed: a focused field keeps the keyboard control (a tap shows the keyboard); an unfocused one shows no handles. */
    public void update(FocusStatus focus, Object keyboard) {
        if (focus != null && focus.hasFocus()) {
            clickHandler = (KeyboardControl) keyboard;
        } else {
            setMode(ScrollMode.None);
        }
    }
}
