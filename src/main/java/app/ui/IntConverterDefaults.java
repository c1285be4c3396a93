package app.ui;

/** The companion of IntConverter (IntConverter.DEFAULT). */
public final class IntConverterDefaults {
    public static final IntConverterDefaults $$INSTANCE = new IntConverterDefaults();

    private IntConverterDefaults() {
    }
}
