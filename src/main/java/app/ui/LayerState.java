package app.ui;

/** Which selection handle: the start or end of a selection, or the cursor. */
public enum LayerState {
    SelectionStart,
    SelectionEnd,
    Cursor
}
