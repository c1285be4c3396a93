/*
 * Loads the protobuf ExtensionRegistry class once during class initialisation, or leaves it null
 * when that class is not on the class path.
 */
package app.ui;

public abstract class ExtensionRegistryLoader {
    public static final Class extensionRegistryClass;

    static {
        Class<?> clz = null;
        try {
            clz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        extensionRegistryClass = clz;
    }
}
