package app.ui;

import okio.FileSystem;
import okio.Path;

/** The class loader whose resources are read, and the file system that holds their roots. */
public final class PathLoader {
    public static final Path root = Path.get("/");
    public static final EntryFilter entryFilter = new EntryFilter();

    public final ClassLoader loader;
    public final FileSystem sink;

    public PathLoader(ClassLoader loader, FileSystem sink) {
        this.loader = loader;
        this.sink = sink;
    }

    /** Keeps every resource but class files. */
    public static final class EntryFilter {
        public boolean keepPath(Path path) {
            return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
        }
    }
}
