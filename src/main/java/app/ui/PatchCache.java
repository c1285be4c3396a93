package app.ui;

import android.content.Context;
import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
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

    /**
     * Loads the lookup's list on the IO dispatcher and caches it; the result is the list (unboxed) or its failure: the entries of
     * the file index (ModelIndex.loadAll), whose changes drop these lists (removeEntry, rename, rebuild).
     */
    public Object loadEntries(ItemLookup lookup, Object continuation) {
        return unboxed(BuildersKt.withContext(Dispatchers.getIO(), (scope, completion) -> {
            Object outcome;
            try {
                List list = ModelIndex.INSTANCE.loadAll(TableSets.appContext());
                synchronized (PatchCache.class) {
                    lists.put(lookup, list);
                }
                outcome = list;
            } catch (Throwable e) {
                outcome = ResultBox.createFailure(e);
            }
            return new ResultBox(outcome);
        }, (Continuation) continuation));
    }

    /** A result that is ready at once is handed on as its value; one that comes later reaches the caller as the ResultBox. */
    private static Object unboxed(Object outcome) {
        return outcome instanceof ResultBox ? ((ResultBox) outcome).value : outcome;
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

    /** Downloads url as fileName on the IO dispatcher; the result is the file (unboxed) or its failure. */
    public static Object download(PatchCache store, Context context, String url, String fileName, Function2 onProgress, Object continuation) {
        return unboxed(BuildersKt.withContext(Dispatchers.getIO(), new CachedFileDownloader(context, fileName, url, onProgress, null), (Continuation) continuation));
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

    /** A cached download counts as complete when it opens as a zip. */
    public static boolean isValidFile(File file) {
        try (ZipFile zip = new ZipFile(file)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Whether url is a Lanzou share link, which is resolved through its share page. */
    public static boolean canHandle(PatchCache store, String url) {
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        for (String host : new String[]{"lanzou", "lanzoub", "lanzoux", "lanzouf", "lanzoup"}) {
            if (lower.contains(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Downloads a direct link into file over plain HTTP (a partial file resumes), sending userAgent and headers;
     * onProgress gets (loaded bytes, total bytes or -1).
     */
    public Object download(String url, File file, Function2 onProgress, String userAgent, java.util.Map<String, String> headers,
            Continuation continuation) throws IOException {
        long offset = file.isFile() ? file.length() : 0L;
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try {
            if (userAgent != null && !userAgent.isEmpty()) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            for (java.util.Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (offset > 0L) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = connection.getResponseCode();
            if (code != 200 && code != 206) {
                throw new IOException("HTTP " + code);
            }
            boolean append = code == 206;
            long loaded = append ? offset : 0L;
            long length = connection.getContentLengthLong();
            long total = length < 0L ? -1L : loaded + length;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    loaded += n;
                    onProgress.invoke(loaded, total);
                }
            }
            return kotlin.Unit.INSTANCE;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Deletes the resource called name from where downloads are unpacked (targetFile); with forceReset also its cached
     * download. True when nothing of it is left.
     */
    public static boolean deleteFile(Context context, String name, boolean forceReset) {
        File target = targetFile(context, name);
        kotlin.io.FilesKt.deleteRecursively(target);
        boolean deleted = !target.exists();
        if (forceReset) {
            File cached = new File(tempDir(context), name);
            kotlin.io.FilesKt.deleteRecursively(cached);
            deleted &= !cached.exists();
        }
        return deleted;
    }

    /** The paths (relative, with '/') of the files under dir; none when it does not exist. */
    public static List<String> listFileNames(File dir) {
        List<String> names = new ArrayList<>();
        for (java.util.Iterator<File> files = kotlin.io.FilesKt.walk(dir, kotlin.io.FileWalkDirection.TOP_DOWN).iterator(); files.hasNext(); ) {
            File file = files.next();
            if (file.isFile()) {
                names.add(kotlin.io.FilesKt.toRelativeString(file, dir).replace(File.separatorChar, '/'));
            }
        }
        return names;
    }

    /** The item's own local source folder when it is one, else null. */
    public static File findLocalDir(FileReplacementItem item) {
        File dir = item.localSourceDir == null ? null : new File(item.localSourceDir);
        return dir != null && dir.isDirectory() ? dir : null;
    }

    /**
     * What the install and remove buttons run: on the IO dispatcher, lists the item's files with their places in the
     * game's folder (ShareZipExporter mode 1), then copies the item's folder there, or with remove deletes each file;
     * through the granted SAF tree (treeUri) when there is one, else directly. Its value is a Result of the paths.
     */
    public Object prepareCopy(Context context, FileReplacementItem item, String treeUri, Boolean remove, Continuation continuation) {
        OwnerSuspendContinuation frame;
        if (continuation instanceof OwnerSuspendContinuation && (((OwnerSuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (OwnerSuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new OwnerSuspendContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        if (frame.label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            frame.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(),
                    (Function2) (scope, c) -> new ResultBox(copyOrRemove(context, item, treeUri, remove)), frame);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (frame.label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ((ResultBox) result).value;
    }

    static Object copyOrRemove(Context context, FileReplacementItem item, String treeUri, boolean remove) {
        try {
            Object listed = ((ResultBox) new ShareZipExporter(item, context, null).invokeSuspend(kotlin.Unit.INSTANCE)).value;
            kotlin.ResultKt.throwOnFailure(listed);
            Uri tree = treeUri == null ? null : Uri.parse(treeUri);
            List<String> done = new ArrayList<>();
            for (Object entry : (List) listed) {
                kotlin.Pair pair = (kotlin.Pair) entry;
                String path = (String) pair.getSecond();
                if (remove && !(tree == null ? StorageUtils.deletePath(path) : StorageUtils.deleteFile(context, tree, path))) {
                    throw new IOException("Cannot delete " + path);
                }
                done.add(path);
            }
            if (!remove && !done.isEmpty()) {
                kotlin.Pair first = (kotlin.Pair) ((List) listed).get(0);
                String base = done.get(0).substring(0, done.get(0).length() - ((String) first.getFirst()).length() - 1);
                File localDir = findLocalDir(item);
                File contentDir = localDir != null ? localDir : targetFile(context, item.filename);
                if (!(tree == null ? StorageUtils.copyDirectory(contentDir, new File(base))
                        : StorageUtils.exportToDocumentTree(context, contentDir, StorageUtils.toRelativePath(base), tree))) {
                    throw new IOException("Cannot copy to " + base);
                }
            }
            return done;
        } catch (Throwable e) {
            return kotlin.ResultKt.createFailure(e);
        }
    }
}
