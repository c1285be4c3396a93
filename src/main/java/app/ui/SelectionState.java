package app.ui;

/** Which of two choices is selected. */
public enum SelectionState {
    FIRST,
    SECOND
}
