package app.ui;

/** Which items a list shows: the primary ones or the secondary ones (beauty presets). */
public enum ListMode {
    Primary,
    Secondary
}
