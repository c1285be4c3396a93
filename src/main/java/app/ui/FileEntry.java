/*
 * Turns a java.io.File into an okio Path, normalizing its segments when asked.
 */
package app.ui;

import java.io.File;
import okio.Path;

public final class FileEntry {
    private FileEntry() {
    }

    public static Path get(File file, boolean normalize) {
        return Path.get(file, normalize);
    }
}
