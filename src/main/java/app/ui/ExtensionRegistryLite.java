package app.ui;

/** The extensions known while parsing; the app registers none, so one empty registry serves all. */
public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite DEFAULT = new ExtensionRegistryLite();

    public static ExtensionRegistryLite getInstance() {
        return DEFAULT;
    }
}
