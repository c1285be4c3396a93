/*
 * Holds one okio zip entry together with its canonical path and local header offset, both read
 * from the entry once, at construction.
 */
package app.ui;

import okio.Path;
import okio.internal.ZipEntry;

/** One entry of a zip's central directory. */
public final class CentralHeader {
    public final ZipEntry entry;
    public final Path name;
    public final long localHeaderOffset;

    public CentralHeader(ZipEntry entry) {
        this.entry = entry;
        this.name = entry.getCanonicalPath();
        this.localHeaderOffset = entry.getOffset();
    }
}
