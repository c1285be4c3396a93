package app.ui;

/** A modifier node told when the focus state of the focus nodes around it changes. */
public interface FocusEventNode {
    void onFocusChanged(FocusStatus focusState);
}
