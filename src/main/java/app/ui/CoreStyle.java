package app.ui;

/** The style a text editor is set up with (CoreDefaults2.DEFAULT_STYLE). */
public enum CoreStyle {
    STANDARD
}
