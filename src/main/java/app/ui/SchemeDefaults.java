package app.ui;

/** The companion object of {@link DefaultsHolder}: its one instance. */
public final class SchemeDefaults {
    public static final SchemeDefaults $$INSTANCE = new SchemeDefaults();

    private SchemeDefaults() {
    }
}
