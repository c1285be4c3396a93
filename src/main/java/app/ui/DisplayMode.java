package app.ui;

/** Which screen design ThemedContent draws with; the main content uses DEFAULT, the floating window FLOATING. */
public enum DisplayMode {
    MATERIAL,
    MIUIX,
    FLOATING;

    public static final DisplayMode DEFAULT = MATERIAL;
}
