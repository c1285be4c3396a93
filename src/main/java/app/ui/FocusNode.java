package app.ui;

/** A modifier node that can take focus; the owner's FocusController tracks which one is active. */
public class FocusNode extends ModifierNode {
    public static final int KIND_FOCUS = 0x400;

    public boolean exitInProgress;
    public boolean enterInProgress;
    public boolean requestPending;
    private FocusStatus focusState = FocusStatus.Inactive;
    private final FocusCallbacks focusCallbacks = new FocusCallbacks();

    public FocusNode() {
        kindSet |= KIND_FOCUS;
    }

    public FocusStatus getFocusState() {
        return focusState;
    }

    public FocusCallbacks getFocusCallbacks() {
        return focusCallbacks;
    }

    public boolean hasFocus() {
        return focusState.hasFocus();
    }

    /** Gives up the focus the node holds. */
    public void unfocus() {
        transitionFocus(focusState, FocusStatus.Inactive);
    }

    /** Moves the node from one focus state to another. */
    public void transitionFocus(FocusStatus previous, FocusStatus next) {
        focusState = next;
    }
}
