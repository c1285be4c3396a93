package app.ui;

/** Where a selection handle points from: its left, middle or right. */
public enum LayerPosition {
    Left,
    Middle,
    Right
}
