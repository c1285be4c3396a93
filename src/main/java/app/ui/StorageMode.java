package app.ui;

/** How a flag store keeps the flags it is handed (ConfigHolder, SettingsLoader): mode DEFAULT keeps them as given. */
public class StorageMode {
    public static final int DEFAULT = 0;
    public final int mode;

    public StorageMode(int mode) {
        this.mode = mode;
    }
}
