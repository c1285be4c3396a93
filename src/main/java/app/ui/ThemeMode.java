package app.ui;

/**
 * The light/dark mode the app is drawn in (AppUtils.loadSettings). Values below 3 are the basic modes;
 * 3 and up are their paired variants used when the extra colour flag is set (6 is a second dark variant).
 */
public enum ThemeMode {
    SYSTEM(0),
    LIGHT(1),
    DARK(2),
    SYSTEM_VARIANT(3),
    LIGHT_VARIANT(4),
    DARK_VARIANT(5),
    DARK_VARIANT_2(6);

    public static final ThemeMode DEFAULT = SYSTEM;
    public static final Companion Companion = new Companion();

    public final int value;

    ThemeMode(int value) {
        this.value = value;
    }

    /** Whether this mode forces the dark scheme (the system modes follow the device instead). */
    public boolean isActive() {
        return this == DARK || this == DARK_VARIANT || this == DARK_VARIANT_2;
    }

    public static final class Companion {
        public ThemeMode fromValue(int value) {
            for (ThemeMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return DEFAULT;
        }
    }
}
