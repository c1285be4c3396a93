package app.ui;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.List;

/**
 * The app's in-memory cache of fetched lists, one per ItemLookup (the home tab counts the PRIMARY one), and the
 * latest notice result (latestResult, a ResultBox of a Format). Changing the file list drops the INDEX_KEY list;
 * rebuilding an entry drops them all (ALL).
 */
public final class PatchCache {
    public static final PatchCache INSTANCE = new PatchCache();
    public static volatile ResultBox latestResult;
    private static final EnumMap<ItemLookup, List> lists = new EnumMap<>(ItemLookup.class);

    public static synchronized List getCachedList(ItemLookup lookup) {
        List list = lists.get(lookup);
        return list != null ? list : kotlin.collections.EmptyList.INSTANCE;
    }

    public static synchronized void removeCached(ItemLookup lookup) {
        lists.remove(lookup);
    }

    public static synchronized void invalidate(ItemLookup lookup) {
        if (lookup == ItemLookup.ALL) {
            lists.clear();
        } else {
            lists.remove(lookup);
        }
    }

    /** Where downloads are written while they arrive. */
    public static File tempDir(Context context) {
        return new File(context.getCacheDir(), "downloads");
    }

    /** Where the resource called name stands once downloaded and unpacked. */
    public static File targetFile(Context context, String name) {
        return new File(new File(context.getFilesDir(), "downloads"), name);
    }

    /** The files in dir (none when it does not exist). */
    public static List<File> listEntries(File dir) {
        File[] files = dir.listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** Downloads url as fileName on the IO dispatcher; the result is a ResultBox of the file. */
    public static Object download(PatchCache store, Context context, String url, String fileName, Function2 onProgress, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new CachedFileDownloader(context, fileName, url, onProgress, null), (Continuation) continuation);
    }

    /** Unpacks a downloaded zip into its target folder, drops the zip and returns the folder. */
    public static File resolve(Context context, File archive) throws IOException {
        File target = targetFile(context, archive.getName());
        target.mkdirs();
        try (ZipFile zip = new ZipFile(archive)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                File out = new File(target, entry.getName());
                if (!out.getCanonicalPath().startsWith(target.getCanonicalPath())) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
        archive.delete();
        return target;
    }
}
