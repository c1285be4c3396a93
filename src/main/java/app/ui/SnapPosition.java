package app.ui;

/** Where in the viewport a list snaps its current item to. */
public enum SnapPosition {
    Start,
    Center,
    End
}
