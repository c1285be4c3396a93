/*
 * Keeps file-replacement items in a JSON index under the app's files directory and turns an item's
 * text into a ReplacementConfig. loadAll reads, filters and sorts the index newest first, and
 * records whether the read failed. saveAll refuses to write while that flag is set; otherwise it
 * writes a temporary file and renames it over the index. removeEntry chains these steps: it
 * deletes the item's directory when it lies under storageDir, reloads, saves the rest, evicts a
 * PatchCache entry and bumps the revision so collectors of revisionFlow see the change.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.text.Charsets;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ModelIndex {
    public static final String INDEX_FILE_NAME = AppUtils.xorToString(new byte[]{}, new byte[]{});
    public static final String DEFAULT_DIRECTORY = AppUtils.xorToString(new byte[]{}, new byte[]{});
    public static final String TEMP_SUFFIX = AppUtils.xorToString(new byte[]{}, new byte[]{});
    /**
     * Shared instance: loadAll and removeEntry synchronize on it, and saveAll reads its loadFailed
     * flag.
     */
    public static final ModelIndex INSTANCE = new ModelIndex();
    /**
     * A counter starting at 0 that removeEntry increments after each save; only its change
     * matters, not its value.
     */
    public static final MutableStateFlow revision = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0L);
    public static final FlowWrapper revisionFlow = new FlowWrapper(revision);
    /** Whether the last loadAll could not read the index: its empty list is then no list to save over it. */
    private boolean loadFailed;

    /**
     * Sort key for loadAll, chosen in three steps. First, the part of the id after a delimiter, if
     * it parses as a long. Next, the directory's last-modified time. Finally, 0. File.lastModified
     * returns 0 for a missing directory, and the positive check sends that case to the final 0.
     */
    public static final long lastModifiedOf(ModelIndex index, FileReplacementItem item) {
        Long stamped = StringChecker.parseLongOrNull(StringUtils.afterDelimiter(item.id, AppUtils.xorToString(new byte[]{}, new byte[]{})));
        if (stamped != null) return stamped;
        String localSourceDir = item.localSourceDir;
        if (localSourceDir != null) {
            Long modified = Long.valueOf(new File(localSourceDir).lastModified());
            if (modified.longValue() <= 0) modified = null;
            if (modified != null) return modified.longValue();
        }
        return 0L;
    }

    /**
     * Feeds the normalized text from serialize to the shared ReplacementConfig parser.
     */
    public static ReplacementConfig parseManifest(FileReplacementItem item) {
        Intrinsics.checkNotNullParameter(item, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        return ReplacementConfig.PARSER.parse(serialize(item));
    }

    /**
     * Writes a catalog back as lines. Every wardrobe pair comes first as "source -> target". Then
     * come the title pairs and the appearance pairs that the wardrobe does not already map the
     * same way, each group followed by its disabled ids, one per line and in ascending order.
     */
    public static String toText(ReplacementConfig catalog) {
        Iterable asPairs = catalog.wardrobe;
        int capacity = MapsKt.mapCapacity(CollectionMapper.sizeOrDefault(asPairs, 10));
        // A source-to-target lookup of the wardrobe pairs, where a repeated source keeps its last
        // target; it is sized from the pair count (10 when not known) and never below 16.
        LinkedHashMap table = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (ItemPair pair : (Iterable<ItemPair>) asPairs) {
            table.put(pair.source, pair.target);
        }
        List out = CollectionsKt.createListBuilder();
        Iterator pairIterator = asPairs.iterator();
        while (pairIterator.hasNext()) {
            ItemPair p = (ItemPair) pairIterator.next();
            INSTANCE.getClass();
            out.add(trimLeadingJunk(String.valueOf(p.source)) + " -> " + trimLeadingJunk(String.valueOf(p.target)));
        }
        Iterable newPairs = catalog.titles;
        ArrayList pendingA = new ArrayList();
        for (Object element : newPairs) {
            ItemPair p = (ItemPair) element;
            Long known = (Long) table.get(p.source);
            // Drops only exact repeats of a wardrobe mapping. With wardrobe pair 5 -> 7, title
            // pairs 5 -> 7 and 5 -> 8 yield just the line "5 -> 8".
            if (known == null || known.longValue() != p.target) {
                pendingA.add(element);
            }
        }
        Iterator aIterator = pendingA.iterator();
        while (aIterator.hasNext()) {
            ItemPair p = (ItemPair) aIterator.next();
            INSTANCE.getClass();
            out.add(trimLeadingJunk(String.valueOf(p.source)) + " -> " + trimLeadingJunk(String.valueOf(p.target)));
        }
        // Sorting the ids makes the output independent of the collection's iteration order.
        Iterator skipNamesIterator = CollectionsKt.sorted((Iterable) catalog.disabledTitles).iterator();
        while (skipNamesIterator.hasNext()) {
            long id = ((Number) skipNamesIterator.next()).longValue();
            out.add(id + "");
        }
        Iterable newClearable = catalog.appearances;
        ArrayList pendingC = new ArrayList();
        for (Object element : newClearable) {
            ItemPair p = (ItemPair) element;
            Long known = (Long) table.get(p.source);
            if (known == null || known.longValue() != p.target) {
                pendingC.add(element);
            }
        }
        Iterator cIterator = pendingC.iterator();
        while (cIterator.hasNext()) {
            ItemPair p = (ItemPair) cIterator.next();
            INSTANCE.getClass();
            out.add(trimLeadingJunk(String.valueOf(p.source)) + " -> " + trimLeadingJunk(String.valueOf(p.target)));
        }
        Iterator iterator = CollectionsKt.sorted((Iterable) catalog.disabledAppearances).iterator();
        while (iterator.hasNext()) {
            long id = ((Number) iterator.next()).longValue();
            out.add(id + "");
        }
        return CollectionUtils.joinToString(CollectionsKt.build(out), "\n", null, null, null, 62);
    }

    /**
     * Picks the item's text. A non-blank config wins: blank lines are dropped and the rest are
     * joined by newlines and trimmed. Otherwise each match of a fixed pattern in the description
     * becomes one line, in order of appearance.
     */
    public static String serialize(FileReplacementItem item) {
        Intrinsics.checkNotNullParameter(item, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        if (!StringUtils.isBlank(item.config)) {
            kotlin.sequences.Sequence multiSourceIterable = StringUtils.lines(item.config);
            kotlin.jvm.functions.Function1<String, Boolean> lineFilter = line -> StringUtils.isBlank(line);
            // FilteringSequence with false keeps the lines for which the predicate is false, so
            // only non-blank lines survive.
            return StringUtils.trim(kotlin.sequences.SequencesKt.joinToString(new kotlin.sequences.FilteringSequence(multiSourceIterable, false, lineFilter), "\n", "", "", -1, "...", null)).toString();
        }
        kotlin.text.Regex regex = new kotlin.text.Regex(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        String itemDescription = item.description;
        Intrinsics.checkNotNullParameter(itemDescription, "input");
        if (0 > itemDescription.length()) {
            throw new IndexOutOfBoundsException("Start index out of bounds: " + 0 + ", input length: " + itemDescription.length());
        }
        kotlin.jvm.functions.Function1<kotlin.text.MatchResult, String> matchText = match -> match.getValue();
        return CollectionUtils.joinToString(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(regex.findAll(itemDescription, 0), matchText)), "\n", null, null, null, 62);
    }

    /**
     * Trims surrounding whitespace, then removes the first match of a fixed pattern; the pattern
     * is compiled again on every call.
     */
    public static String trimLeadingJunk(String raw) {
        String t = StringUtils.trim(raw).toString();
        Pattern pattern = Pattern.compile(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(t, "input");
        String replaceFirst = pattern.matcher(t).replaceFirst("");
        Intrinsics.checkNotNullExpressionValue(replaceFirst, "replaceFirst(...)");
        return replaceFirst;
    }

    /**
     * Moves src to dst, replacing any existing dst. renameTo is tried first; when it fails, for
     * example across file systems, the file is copied and then the source is deleted.
     */
    public static void moveFile(File src, File dst) {
        File parent = dst.getParentFile();
        if (parent != null) parent.mkdirs();
        // An existing target has to go first; if it can't be deleted the move aborts before src is
        // touched.
        if (dst.exists() && !dst.delete()) {
            throw new IllegalArgumentException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        }
        if (src.renameTo(dst)) return;
        FileUtils.copyFile(src, dst);
        // A failed delete after the copy throws and leaves the file at both places.
        if (!src.delete()) {
            throw new IllegalArgumentException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prefers app-specific external storage and falls back to internal files when
     * getExternalFilesDir returns null, as it does when external storage is unavailable. The
     * result of mkdirs is not checked.
     */
    public static File storageDir(Context ctx) {
        File base = ctx.getExternalFilesDir(null);
        if (base == null) base = ctx.getFilesDir();
        File dir = new File(base, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        dir.mkdirs();
        return dir;
    }

    /**
     * Each entry becomes one JSON object with nine fields in a JSONArray. Any failure, checked or
     * unchecked, reaches the caller through sneakyThrow.
     */
    public static void saveAll(Context ctx, ArrayList entries) {
        try {
            // The flag comes from the most recent loadAll, so a save only goes through after a
            // load that succeeded or found no index.
            if (INSTANCE.loadFailed) throw new IllegalStateException("the file index could not be read; it is left as it is");
            JSONArray arr = new JSONArray();
            for (Object o : entries) {
                FileReplacementItem e = (FileReplacementItem) o;
                arr.put(new JSONObject()
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), e.id)
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), e.name)
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), e.description)
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), e.filename)
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), e.targetPath)
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), e.localSourceDir)
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), e.config)
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), e.sourcePakKey)
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), e.configOnly));
            }
            File index = new File(ctx.getFilesDir(), INDEX_FILE_NAME);
            // The temporary file sits beside the index, so the rename stays within one directory;
            // if the rename fails, the text is copied over the index and the temporary file is
            // removed.
            File temp = new File(index.getParentFile(), AppUtils.xorToString(new byte[]{}, new byte[]{}));
            String text = arr.toString();
            Intrinsics.checkNotNullExpressionValue(text, AppUtils.xorToString(new byte[]{}, new byte[]{}));
            FileUtils.writeText(temp, text, Charsets.UTF_8);
            if (temp.renameTo(index)) return;
            FileUtils.copyFile(temp, index);
            temp.delete();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the indexed items newest first by lastModifiedOf, or an empty list when the index is
     * missing or unreadable. A missing file leaves loadFailed false. Any exception while reading
     * or parsing sets it to true, which blocks saveAll.
     */
    public final synchronized List loadAll(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        File indexFile = new File(ctx.getFilesDir(), INDEX_FILE_NAME);
        // Reset on every call, so a later successful load lifts the block on saveAll.
        loadFailed = false;
        if (!indexFile.isFile()) return EmptyList.INSTANCE;
        Object outcome;
        try {
            JSONArray array = new JSONArray(FileUtils.readText(indexFile, Charsets.UTF_8));
            List parsed = CollectionsKt.createListBuilder();
            int limit = array.length();
            for (int i = 0; i < limit; i++) {
                JSONObject record = array.optJSONObject(i);
                // Array elements that are not JSON objects are skipped rather than failing the
                // load.
                if (record == null) continue;
                // bundled picks the source scheme below and exempts the entry from the directory
                // check.
                boolean bundled = record.optBoolean(AppUtils.xorToString(new byte[]{}, new byte[]{}), false);
                String dir = record.optString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNull(dir);
                if (StringUtils.isBlank(dir)) dir = null;
                File loc = dir != null ? new File(dir) : null;
                // Generated entries are kept only while their directory still has files
                if (!bundled) {
                    if (loc == null || !loc.isDirectory()) continue;
                    File[] children = loc.listFiles();
                    if (children == null || children.length == 0) continue;
                }
                // getString throws when id or name is absent, so one such record fails the whole
                // load.
                String id = record.getString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNull(id);
                String name = record.getString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(name, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                String desc = record.optString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(desc, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                String file = record.optString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                String filename = StringUtils.isBlank(file) ? null : file;
                String src = bundled ? "local://community/" + id : "local://generated/" + id;
                String tp = record.optString(AppUtils.xorToString(new byte[]{}, new byte[]{}), DEFAULT_DIRECTORY);
                String localSourceDir = loc != null ? loc.getAbsolutePath() : null;
                String config = record.optString(AppUtils.xorToString(new byte[]{}, new byte[]{}), "");
                Intrinsics.checkNotNullExpressionValue(config, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                String pak = record.optString(AppUtils.xorToString(new byte[]{}, new byte[]{}), "");
                Intrinsics.checkNotNullExpressionValue(pak, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                parsed.add(new FileReplacementItem(id, name, desc, null, filename, src, tp, null, localSourceDir, config, pak, bundled, 136));
            }
            // The comparator passes b before a, so larger stamps come first: items stamped 100 and
            // 200 load as 200, then 100.
            outcome = CollectionsKt.sortedWith(CollectionsKt.build(parsed), (a, b) -> Long.compare(lastModifiedOf(this, (FileReplacementItem) b), lastModifiedOf(this, (FileReplacementItem) a)));
        } catch (Throwable thrown) {
            outcome = ResultKt.createFailure(thrown);
        }
        // A Kotlin Result failure marks the read as failed; the exception itself is not kept.
        loadFailed = outcome instanceof Failure;
        return (List) (loadFailed ? EmptyList.INSTANCE : outcome);
    }

    /**
     * Deletes the item's directory when it lies under storageDir, drops every indexed item with
     * the same id, saves, and returns whether that directory is now gone. Both paths are
     * canonicalized first, so symbolic links and ".." segments are resolved before the comparison.
     */
    public final synchronized boolean removeEntry(Context ctx, FileReplacementItem fileReplacementItem) {
        boolean seedWasTemp;
        try {
            Intrinsics.checkNotNullParameter(ctx, AppUtils.xorToString(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(fileReplacementItem, AppUtils.xorToString(new byte[]{}, new byte[]{}));
            File storage = storageDir(ctx).getCanonicalFile();
            String localSourceDir = fileReplacementItem.localSourceDir;
            File seedDir = localSourceDir != null ? new File(localSourceDir).getCanonicalFile() : null;
            if (seedDir != null) {
                String seedPath = seedDir.getPath();
                Intrinsics.checkNotNullExpressionValue(seedPath, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                boolean underStorage = StringChecker.hasPrefix(seedPath, storage.getPath() + File.separator, false);
                // True when the directory is under storage and was either already missing or
                // removed by deleteTree. A directory outside storage is left alone and gives
                // false.
                seedWasTemp = underStorage && (!seedDir.exists() || FileUtils.deleteTree(seedDir));
            } else {
                seedWasTemp = false;
            }
            // Runs after the directory step. If loadAll fails, saveAll throws, which ends the call
            // before the cache eviction and the revision bump.
            Iterable others = loadAll(ctx);
            ArrayList kept = new ArrayList();
            for (Object o : others) {
                FileReplacementItem item = (FileReplacementItem) o;
                if (!Intrinsics.areEqual(item.id, fileReplacementItem.id)) kept.add(item);
            }
            saveAll(ctx, kept);
            PatchCache.INSTANCE.getClass();
            PatchCache.removeCached(ItemLookup.INDEX_KEY);
            MutableStateFlow flow = revision;
            // Bumping the revision tells collectors of revisionFlow that the index changed.
            flow.setValue(((Number) flow.getValue()).longValue() + 1);
            return seedWasTemp;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
