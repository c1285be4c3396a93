package app.ui;

/** Text field cursor defaults: the cursor width (in dp). */
public final class CursorDefaults {
    public static final float cursorWidth = 2.0F;
}
