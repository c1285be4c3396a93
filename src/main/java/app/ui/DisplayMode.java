package app.ui;

/** Which screen design ThemedStyles.StyledContent draws with; the main content uses DEFAULT, the floating window FLOATING. */
public enum DisplayMode {
    MATERIAL,
    FLOATING;

    public static final DisplayMode DEFAULT = MATERIAL;
}
