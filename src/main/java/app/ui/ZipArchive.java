package app.ui;

import java.util.Map;
import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.ZipFileSystem;

/** The read-only file system of a zip file's entries. */
public final class ZipArchive extends ForwardingFileSystem {
    public ZipArchive(Path zipPath, FileSystem fileSystem, Map entries) {
        super(new ZipFileSystem(zipPath, fileSystem, entries, null));
    }
}
