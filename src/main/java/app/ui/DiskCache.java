/*
 * Thin wrapper around a DiskLruCache kept in a given directory on the system file system and
 * driven by the shared TaskRunner. It removes entries by request URL and forwards close and flush
 * to the cache.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.security.NoSuchAlgorithmException;

public final class DiskCache implements Closeable, Flushable {
    public static final DiskCacheCompanion Companion = new DiskCacheCompanion(0);
    public final DiskLruCache cache;

    public DiskCache(File file) {
        SystemFileSystem fileSystem = FileSystem.SYSTEM;
        CacheDirectory dir = CacheDirectory.Companion.get(file, false);
        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.cache = new DiskLruCache(fileSystem, dir, taskRunner);
    }

    public final void remove(JqRequest request) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(request, "request");
        DiskLruCache diskLruCache = this.cache;
        // The companion derives the key from the request URL. The method declares
        // NoSuchAlgorithmException for that step.
        String key = Companion.key(request.url);
        // All work on the cache happens under its monitor. The cache is initialized if needed,
        // must still be open, and the key must pass validation before the lookup.
        synchronized (diskLruCache) {
            Intrinsics.checkNotNullParameter(key, "key");
            diskLruCache.initialize();
            diskLruCache.checkNotClosed();
            DiskLruCache.validateKey(key);
            Entry entry = (Entry) diskLruCache.lruEntries.get(key);
            // A key with no entry makes the call a no-op.
            if (entry != null) {
                diskLruCache.removeEntry(entry);
                // Once the removal brings the size back within maxSize, the earlier trim-failure
                // flag is cleared.
                if (diskLruCache.size <= diskLruCache.maxSize) {
                    diskLruCache.mostRecentTrimFailed = false;
                }
            }
        }
    }

    @Override
    public final void close() {
        this.cache.close();
    }

    @Override
    public final void flush() {
        this.cache.flush();
    }
}
