package app.ui;

import java.io.File;
import java.util.List;

/** A table that MetadataWriter rewrote: its asset, the pak-relative path, the written file and the swapped pairs. */
public final class LoadedConfig {
    public final DetectedPakAsset asset;
    public final String relativePath;
    public final File file;
    public final List swapped;

    public LoadedConfig(DetectedPakAsset asset, String relativePath, File file, List swapped) {
        this.asset = asset;
        this.relativePath = relativePath;
        this.file = file;
        this.swapped = swapped;
    }

    @Override
    public String toString() {
        return "LoadedConfig(table=" + asset.tableName + ", relativePath=" + relativePath + ", swapped=" + swapped + ")";
    }
}
