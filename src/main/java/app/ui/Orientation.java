package app.ui;

/** The axis along which a list or a scrollable lays out and scrolls. */
public enum Orientation {
    Vertical,
    Horizontal
}
