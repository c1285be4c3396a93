package app.ui;

import java.io.File;

/** One item whose icon data file the quality preset rewrote: its table key, the data file's name and the file. */
public final class PatchedItem {
    public final String key;
    public final String dataName;
    public final File dataFile;

    public PatchedItem(String key, String dataName, File dataFile) {
        this.key = key;
        this.dataName = dataName;
        this.dataFile = dataFile;
    }
}
