package app.ui;

/** The flag defaults that hold when no hermetic overrides apply. */
public final class HermeticDefaults {
    public static final OverrideFlags DEFAULTS = new OverrideFlags();

    private HermeticDefaults() {
    }
}
