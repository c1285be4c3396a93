/*
 * One shared StorageMode, built with the DEFAULT value of its parent class.
 */
package app.ui;

/** The default StorageMode (SettingsLoader.defaultOptions). */
public final class DefaultStorageMode extends StorageMode {
    public static final DefaultStorageMode INSTANCE = new DefaultStorageMode();

    private DefaultStorageMode() {
        super(DEFAULT);
    }
}
