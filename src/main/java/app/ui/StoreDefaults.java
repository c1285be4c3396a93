package app.ui;

/** The store's defaults. */
public final class StoreDefaults {
    public static final StoreDefaults DEFAULT = new StoreDefaults();
}
