package app.ui;

/** The extension schema handed to new message schemas: none, as the app's messages declare no extensions. */
public final class ExtensionSchemas {
    public static final PakUtil registry = null;
}
