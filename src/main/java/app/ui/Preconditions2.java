/*
 * Gathers small helpers: a coroutine cancellation check, hex formatting, reading one zip
 * central-directory entry, and building a path index from those entries. buildIndex takes the
 * CentralHeader list that readEntry calls produce and returns a map in which every ancestor
 * directory exists and lists its children, making directories that the archive does not name.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Path;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Throws the cancellation of the context's job if it is no longer active. */
    public static void checkScope(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static String toHexString(int value) {
        return "0x" + Integer.toHexString(value);
    }

    public static CentralHeader readEntry(ZipRecordSource source) throws IOException {
        return new CentralHeader(ZipFilesKt.readEntry(source.source));
    }

    /**
     * A placeholder entry for a directory that no header names; it carries no data.
     */
    private static ZipEntry directory(Path path) {
        return new ZipEntry(path, true, "", -1L, -1L, -1L, -1, null, -1L);
    }

    /** The entries by path, with every parent directory present and listing its children. */
    public static Map buildIndex(List<CentralHeader> entries) {
        Path root = Path.get("/");
        Map<Path, ZipEntry> result = new LinkedHashMap<>();
        result.put(root, directory(root));
        List<CentralHeader> sorted = new ArrayList<>(entries);
        // Sorting by name makes the map's insertion order, and each directory's child list, follow
        // the names.
        Collections.sort(sorted, (a, b) -> a.name.compareTo(b.name));
        for (CentralHeader header : sorted) {
            ZipEntry child = header.entry;
            // If the path was already present, put has replaced it and its parent already lists
            // it, so the walk up is skipped.
            if (result.put(child.getCanonicalPath(), child) != null) {
                continue;
            }
            // Walks up until it finds an existing parent. For /a/b/c.txt with only the root
            // present, /a/b and /a are created, each listing the one below it, and the root gets
            // /a.
            while (true) {
                Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                ZipEntry parent = result.get(parentPath);
                if (parent != null) {
                    parent.getChildren().add(child.getCanonicalPath());
                    break;
                }
                parent = directory(parentPath);
                result.put(parentPath, parent);
                parent.getChildren().add(child.getCanonicalPath());
                child = parent;
            }
        }
        return result;
    }
}
