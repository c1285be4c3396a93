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
}
