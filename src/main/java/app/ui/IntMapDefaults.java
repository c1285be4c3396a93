package app.ui;

/** The shared empty key-to-int map. */
public final class IntMapDefaults {
    public static final OpenHashMap EMPTY = new OpenHashMap();

    private IntMapDefaults() {
    }
}
