package app.ui;

/** Which of the two screen designs ThemedContent draws the main screen with; the main content uses DEFAULT. */
public enum DisplayMode {
    MATERIAL,
    MIUIX;

    public static final DisplayMode DEFAULT = MATERIAL;
}
