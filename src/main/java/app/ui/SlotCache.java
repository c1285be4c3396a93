/*
 * Caches the outcome of preparing a pak file for each numbered slot, as a JSON entry file in a
 * per-slot directory under app storage, with the session's items kept in a separate list file
 * beside it. fetchSlot builds a key from the cache version, the format and the pak's name, length
 * and modification time. It returns the session that loadEntry rebuilds when that key matches, and
 * otherwise clears the old entry and its run directory, runs PatchJob on the IO dispatcher, and
 * writes a new entry. loadSlot checks an existing entry against a pak without running anything.
 * Reads that fail for any reason yield null rather than an exception.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.text.Charsets;

import android.content.Context;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SlotCache {
    /**
     * First part of every key built by fetchSlot, so changing this value makes every stored entry
     * fail the exact key match in loadEntry.
     */
    public static final String cacheVersion = AppUtils.xorToString(new byte[]{},
            new byte[]{});
    public static final String entryFileName = AppUtils.xorToString(new byte[]{},
            new byte[]{});
    /**
     * Name of the item list file; it is resolved relative to the entry's own directory, both when
     * writing entries and when migrating inline items.
     */
    public static final String listFileName = AppUtils.xorToString(new byte[]{},
            new byte[]{});

    /**
     * Application context, used later to locate the files directory that bounds which old run
     * directories may be deleted.
     */
    public final Context appContext;
    /**
     * Parent of all slot directories; slot n lives in rootDir/slot_n, and both loadSlot and
     * fetchSlot build that path the same way.
     */
    public final File rootDir;

    public SlotCache(Context context) {
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        Context var3 = context.getApplicationContext();
        appContext = var3;
        this.rootDir = new File(var3.getFilesDir(),
                AppUtils.xorToString(new byte[]{}, new byte[]{}));
    }

    /**
     * Rebuilds a session from an entry file, or returns null when the file is missing or any step
     * throws: bad JSON, a missing required key, a key mismatch, a vanished file or an unknown type
     * name. When loadItems is false the item list is left empty and any inline item array is moved
     * out to the list file.
     */
    public static PreparedPakSession loadEntry(File metaFile, String expectedKey, boolean loadItems) {
        if (!metaFile.isFile()) {
            return null;
        }
        Object result;
        try {
            JSONObject root = new JSONObject(FileUtils.readText(metaFile, Charsets.UTF_8));
            // The stored key must equal expectedKey exactly (case-sensitive); otherwise the thrown
            // exception is caught below and the method returns null.
            if (!Intrinsics.areEqual(root.getString(AppUtils.xorToString(new byte[]{},
                    new byte[]{})), expectedKey)) {
                String message = AppUtils.xorToString(new byte[]{}, new byte[]{}).toString();
                throw new IllegalArgumentException(message);
            }
            File runDir = new File(root.getString(AppUtils.xorToString(new byte[]{}, new byte[]{})));
            File inputPak = new File(root.getString(AppUtils.xorToString(new byte[]{}, new byte[]{})));
            File bmsFile = new File(root.getString(AppUtils.xorToString(new byte[]{}, new byte[]{})));
            File extractDir = new File(root.getString(AppUtils.xorToString(new byte[]{}, new byte[]{})));
            // All four recorded paths must still exist with the right kind, so if for example the
            // extract directory was deleted, the entry is treated as absent.
            if (!runDir.isDirectory() || !inputPak.isFile() || !bmsFile.isFile() || !extractDir.isDirectory()) {
                String message = AppUtils.xorToString(new byte[]{}, new byte[]{}).toString();
                throw new IllegalArgumentException(message);
            }
            JSONObject analysisJson = root.getJSONObject(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            JSONArray assetsJson = analysisJson.getJSONArray(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            List assetsBuilder = CollectionsKt.createListBuilder();

            for (int i = 0; i < assetsJson.length(); i++) {
                JSONObject assetJson = assetsJson.getJSONObject(i);
                // valueOf throws on a name the enum lacks, so a single unknown asset type makes
                // the whole entry load fail.
                TableType type = TableType.valueOf(assetJson.getString(AppUtils.xorToString(new byte[]{}, new byte[]{})));
                String assetName = assetJson.getString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                String detail = assetJson.optString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                // optString yields an empty string for a missing key, so both an absent and a
                // blank detail become null.
                if (StringUtils.isBlank(detail)) {
                    detail = null;
                }

                String label = assetJson.optString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                if (StringUtils.isBlank(label)) {
                    // Fall back to the type's own label when none was stored
                    label = TableType.valueOf(assetJson.getString(AppUtils.xorToString(new byte[]{}, new byte[]{}))).defaultLabel();
                }

                assetsBuilder.add(new DetectedPakAsset(type, assetName, detail, label));
            }

            List assets = CollectionsKt.build(assetsBuilder);
            List items;
            if (loadItems) {
                // An inline item array takes precedence; the list file is consulted only when the
                // entry has no inline array.
                JSONArray itemsJson = root.optJSONArray(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                if (itemsJson == null) {
                    // Items may live in a separate list file next to the entry
                    String listName = root.optString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    if (StringUtils.isBlank(listName)) {
                        listName = null;
                    }

                    // The list file sits beside the entry; if it is missing or not valid JSON, the
                    // exception fails the whole load.
                    if (listName != null) {
                        File listFile = new File(metaFile.getParentFile(), listName);
                        itemsJson = new JSONArray(FileUtils.readText(listFile, Charsets.UTF_8));
                    } else {
                        itemsJson = null;
                    }

                    // With neither an inline array nor a list name, the session gets zero items
                    // instead of failing.
                    if (itemsJson == null) {
                        itemsJson = new JSONArray();
                    }
                }

                List raw = CollectionsKt.createListBuilder();

                for (int i = 0; i < itemsJson.length(); i++) {
                    JSONObject itemJson = itemsJson.getJSONObject(i);
                    // The first four fields are read with get calls and throw when absent, while
                    // the last three are optional and default to an empty string and zero.
                    Identifier entry = new Identifier(
                            itemJson.getLong(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                            itemJson.getString(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                            itemJson.getInt(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                            itemJson.getString(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                            itemJson.optString(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                            itemJson.optInt(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                            itemJson.optInt(AppUtils.xorToString(new byte[]{}, new byte[]{}))
                    );
                    raw.add(entry);
                }

                items = CollectionsKt.build(raw);
            } else {
                items = EmptyList.INSTANCE;
            }

            String displayName = root.getString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            String description = root.getString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            String identifier = root.getString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            // The count comes from the stored analysis object, not from the length of the asset
            // list.
            int count = analysisJson.getInt(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            TableScan tableScan = new TableScan(count, assets);
            JSONObject archiveJson = root.optJSONObject(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            // The archive section is optional and gives null when absent, but a malformed one
            // throws inside parseArchiveInfo and fails the whole load.
            ArchiveInfo archiveInfo = archiveJson != null ? parseArchiveInfo(archiveJson) : null;
            PreparedPakSession session = new PreparedPakSession(
                    displayName,
                    description,
                    identifier,
                    runDir,
                    inputPak,
                    bmsFile,
                    extractDir,
                    tableScan,
                    archiveInfo,
                    items
            );
            // Migration runs only on loads without items, after the session is built; if it
            // throws, the catch still turns the whole call into null. Loads with items read inline
            // arrays but leave them in place.
            if (!loadItems && root.has(AppUtils.xorToString(new byte[]{}, new byte[]{}))) {
                JSONArray itemsValue = root.getJSONArray(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                migrateItems(metaFile, root, itemsValue);
            }

            result = session;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // A caught failure is mapped to null, so callers cannot tell a missing entry from a broken
        // one.
        return (PreparedPakSession) (result instanceof Failure ? null : result);
    }

    /**
     * Moves the inline item array of an entry into the separate list file
     * and rewrites the entry to point at it.
     */
    public static void migrateItems(File metaFile, JSONObject root, JSONArray items) throws JSONException {
        // Uses the same list name that fetchSlot records, so later loads find the file through the
        // list-name branch of loadEntry.
        String listName = SlotCache.listFileName;
        File listFile = new File(metaFile.getParentFile(), listName);
        // An existing list file is kept as is; in that case the inline items are dropped from the
        // entry without being written anywhere.
        if (!listFile.isFile()) {
            FileUtils.writeText(listFile, items.toString(), Charsets.UTF_8);
        }
        // Replaces the inline array with a reference to the list file, which is the shape
        // fetchSlot writes.
        root.remove(AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        root.put(AppUtils.xorToString(new byte[]{},
                new byte[]{}), listName);
        // The rewritten entry goes to a temporary file that is renamed over the entry; if the
        // rename fails, it is copied over and the temporary file is removed.
        File tempFile = new File(metaFile.getParentFile(),
                AppUtils.xorToString(new byte[]{}, new byte[]{}));
        FileUtils.writeText(tempFile, root.toString(), Charsets.UTF_8);
        if (!tempFile.renameTo(metaFile)) {
            FileUtils.copyTo(tempFile, metaFile);
            tempFile.delete();
        }
    }

    /**
     * Every archive field and every chunk field is required; a missing one throws JSONException to
     * the caller, which in loadEntry becomes a null result.
     */
    public static ArchiveInfo parseArchiveInfo(JSONObject archiveJson) throws JSONException {
        JSONArray locations = archiveJson.getJSONArray(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        List locationList = CollectionsKt.createListBuilder();

        // Chunk locations keep their stored order, each built from a long followed by an int.
        for (int i = 0; i < locations.length(); i++) {
            JSONObject locationJson = locations.getJSONObject(i);
            ChunkLocation location = new ChunkLocation(
                    locationJson.getLong(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                    locationJson.getInt(AppUtils.xorToString(new byte[]{}, new byte[]{}))
            );
            locationList.add(location);
        }

        return new ArchiveInfo(
                archiveJson.getLong(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                archiveJson.getLong(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                archiveJson.getLong(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                archiveJson.getInt(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                archiveJson.getBoolean(AppUtils.xorToString(new byte[]{}, new byte[]{})),
                CollectionsKt.build(locationList));
    }

    /**
     * Checks a slot's entry against a pak without knowing the format used when it was stored. The
     * stored key must begin with a fixed prefix and end with the pak's name, length and
     * modification time. Example: a pak named a.pak, 1024 bytes long, modified at 5000 gives the
     * suffix |a.pak|1024|5000. legacyCache is passed on as loadItems.
     */
    public final PreparedPakSession loadSlot(File pakFile, int slot, boolean legacyCache) {
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        String folderName = "slot_" + slot;
        File slotDir = new File(this.rootDir, folderName);
        File meta = new File(slotDir, entryFileName);
        if (!meta.isFile()) {
            return null;
        }

        Object result;
        try {
            String cacheKey = new JSONObject(FileUtils.readText(meta, Charsets.UTF_8))
                    .getString(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            // Only the trailing part of the key is rebuilt here, so an entry stored under any
            // format passes this check as long as the pak is unchanged.
            String currentKey = "|" + pakFile.getName() + "|" + pakFile.length() + "|" + pakFile.lastModified();
            if (!StringChecker.startsWith(cacheKey, AppUtils.xorToString(new byte[]{}, new byte[]{}), false)) {
                String message = AppUtils.xorToString(new byte[]{}, new byte[]{}).toString();
                throw new IllegalArgumentException(message);
            }
            // The stored key must still describe the same pak file
            if (!StringChecker.endsWith(cacheKey, currentKey, false)) {
                String message = AppUtils.xorToString(new byte[]{}, new byte[]{}).toString();
                throw new IllegalArgumentException(message);
            }
            // The stored key is passed as the expected key, so the exact-match check in loadEntry
            // always succeeds and only file existence and parsing can still fail.
            result = loadEntry(meta, cacheKey, legacyCache);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        return (PreparedPakSession) (result instanceof Failure ? null : result);
    }

    /**
     * Suspending call written as a state machine. Label 0 starts the work; label 1 resumes after
     * PatchJob, with metaFile and cacheKey restored from the continuation. Returns the cached or
     * new session, or COROUTINE_SUSPENDED while PatchJob is running.
     */
    public final Object fetchSlot(PakPatcher patcher, File pakFile, int slot, String format, Function1 log, Continuation continuation) {
        try {
            // Resume an existing suspended call or start a new one
            FetchSlotContinuation state;
            resolve: {
                if (continuation instanceof FetchSlotContinuation) {
                    state = (FetchSlotContinuation) continuation;
                    int label = state.label;
                    // The high bit marks a continuation that is resuming this very call; it is
                    // cleared before use, and any other continuation is wrapped in a new state
                    // object.
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                state = new FetchSlotContinuation(this, continuation);
            }
            Object outcome = state.result;
            int label = state.label;
            String cacheKey;
            File metaFile;
            if (label != 0) {
                // Only labels 0 and 1 exist, so any other label means the state object was
                // misused.
                if (label != 1) {
                    String message = AppUtils.xorToString(new byte[]{}, new byte[]{});
                    throw new IllegalStateException(message);
                }
                cacheKey = state.cacheKey;
                metaFile = state.metaFile;
                // Rethrows the failure if PatchJob ended with an exception.
                ResultKt.throwOnFailure(outcome);
            } else {
                ResultKt.throwOnFailure(outcome);
                String folderName = "slot_" + slot;
                File slotDir = new File(this.rootDir, folderName);
                metaFile = new File(slotDir, entryFileName);
                // Key order is version, format, name, length, modification time; a change in any
                // one of them misses the cache and causes a rerun.
                String[] keyParts = new String[5];
                String name = pakFile.getName();
                String length = String.valueOf(pakFile.length());
                String lastModified = String.valueOf(pakFile.lastModified());
                keyParts[0] = cacheVersion;
                keyParts[1] = format;
                keyParts[2] = name;
                keyParts[3] = length;
                keyParts[4] = lastModified;
                cacheKey = CollectionUtils.joinToString(ArraysKt.asList(keyParts), AppUtils.xorToString(new byte[]{}, new byte[]{}), null,
                        null, null, 62);
                // Loads with items so that a cache hit returns a complete session without running
                // the patcher.
                PreparedPakSession cached = loadEntry(metaFile, cacheKey, true);
                if (cached != null) {
                    log.invoke(cached.slotLabel + " \u4f7f\u7528\u9996\u6b21\u89e3\u6790\u7f13\u5b58");
                    return cached;
                }
                // Even when the key no longer matches, the old entry's run directory path is read
                // so that its files can be removed; any read failure just skips the cleanup.
                Object previousRun;
                try {
                    String text = FileUtils.readText(metaFile, Charsets.UTF_8);
                    String runPath = new JSONObject(text)
                            .getString(AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    previousRun = new File(runPath);
                } catch (Throwable e) {
                    previousRun = ResultKt.createFailure(e);
                }
                File previousRunDir = (File) (previousRun instanceof Failure ? null : previousRun);
                // The stale entry is removed before the rerun, so a job that fails or is cancelled
                // leaves no entry pointing at deleted files.
                metaFile.delete();
                if (previousRunDir != null) {
                    File filesDir = this.appContext.getFilesDir();
                    String workDirName = AppUtils.xorToString(new byte[]{},
                            new byte[]{});
                    // Canonical paths resolve links and relative segments, so the prefix test
                    // below compares real locations.
                    File workRoot = new File(filesDir, workDirName).getCanonicalFile();
                    Object canonical;
                    try {
                        canonical = previousRunDir.getCanonicalFile();
                    } catch (Throwable e) {
                        canonical = ResultKt.createFailure(e);
                    }
                    File canonicalRunDir = (File) (canonical instanceof Failure ? null : canonical);
                    if (canonicalRunDir != null) {
                        // Adding the separator keeps a sibling directory whose name merely starts
                        // with the work root's name from matching, and the work root itself never
                        // matches.
                        String path = canonicalRunDir.getPath();
                        // Only delete the old run directory if it lies inside the app's work root
                        if (StringChecker.startsWith(path, workRoot.getPath() + File.separator, false)) {
                            FileUtils.deleteRecursively(canonicalRunDir);
                        }
                    }
                }
                slotDir.mkdirs();
                // Slot numbers passed to PatchJob are one-based, so slot 0 becomes 1.
                String slotNumber = "" + (slot + 1);
                state.metaFile = metaFile;
                state.cacheKey = cacheKey;
                // The key and entry path are stored in the state before suspending, because after
                // a resume this method continues from label 1 without recomputing them.
                state.label = 1;
                Dispatchers dispatcher = Dispatchers.INSTANCE;
                // PatchJob runs on the IO dispatcher; withContext either finishes at once with the
                // session or returns the suspension marker.
                outcome = BuildersKt.withContext(Dispatchers.getIO(), new PatchJob(patcher, pakFile, slotNumber, log, null), state);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (outcome == suspended) {
                    return suspended;
                }
            }
            PreparedPakSession session = (PreparedPakSession) outcome;
            JSONArray assetsJson = new JSONArray();
            // Each asset is stored by type name, path, detail and label; a null detail is written
            // as an empty string, which loadEntry turns back into null.
            for (DetectedPakAsset asset : (List<DetectedPakAsset>) session.analysis.assets) {
                JSONObject assetJson = new JSONObject()
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                        asset.kind.name())
                        .put(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), asset.uassetPath);
                String detailKey = AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                String detail = asset.uexpPath;
                if (detail == null) {
                    detail = "";
                }
                assetsJson.put(assetJson.put(detailKey, detail)
                        .put(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), asset.tableName));
            }
            JSONArray itemsJson = new JSONArray();
            // Item fields are written under the keys that loadEntry reads back in the same order.
            for (Identifier item : (List<Identifier>) session.codeTable) {
                itemsJson.put(new JSONObject()
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), item.id)
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                        item.title)
                        .put(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), item.value)
                        .put(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), item.path)
                        .put(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), item.table)
                        .put(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), item.width)
                        .put(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), item.height));
            }
            // The entry holds the key, the session's names and hash, the four absolute paths, and
            // the analysis count and assets, matching what loadEntry requires.
            JSONObject entry = new JSONObject()
                    .put(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), cacheKey)
                    .put(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), session.slotLabel)
                    .put(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), session.originalName)
                    .put(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    session.sha256)
                    .put(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), session.runDir.getAbsolutePath())
                    .put(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), session.inputPak.getAbsolutePath())
                    .put(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), session.bmsFile.getAbsolutePath())
                    .put(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), session.extractDir.getAbsolutePath())
                    .put(AppUtils.xorToString(new byte[]{},
                    new byte[]{}),
                    new JSONObject()
                    .put(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), session.analysis.count)
                    .put(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), assetsJson));
            String listKey = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            String listName = SlotCache.listFileName;
            // The entry points to the list file instead of holding the items inline, so later
            // loads use the list-file branch.
            JSONObject entryJson = entry.put(listKey, listName);
            ArchiveInfo archiveInfo = session.hiddenBattleItem;
            // The archive section is written only when the session has one; loadEntry treats its
            // absence as null.
            if (archiveInfo != null) {
                String archiveKey = AppUtils.xorToString(new byte[]{}, new byte[]{});
                JSONArray chunksJson = new JSONArray();
                for (ChunkLocation chunk : (List<ChunkLocation>) archiveInfo.chunks) {
                    chunksJson.put(new JSONObject()
                            .put(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                            chunk.offset)
                            .put(AppUtils.xorToString(new byte[]{},
                            new byte[]{}), chunk.length));
                }
                JSONObject archiveJson = new JSONObject()
                        .put(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), archiveInfo.headerOffset)
                        .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), archiveInfo.size)
                        .put(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), archiveInfo.compressedSize)
                        .put(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), archiveInfo.chunkSize)
                        .put(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), archiveInfo.compressed)
                        .put(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), chunksJson);
                entryJson.put(archiveKey, archiveJson);
            }
            File parentDir = metaFile.getParentFile();
            if (parentDir != null) {
                parentDir.mkdirs();
            }
            File listFile = new File(metaFile.getParentFile(), listName);
            Charset charset = Charsets.UTF_8;
            // The list file is written before the entry, so the entry never appears before the
            // list it refers to.
            FileUtils.writeText(listFile, itemsJson.toString(), charset);
            // Write to a temporary file first, then move it over the entry
            File tempFile = new File(metaFile.getParentFile(),
                    AppUtils.xorToString(new byte[]{},
                    new byte[]{}));
            FileUtils.writeText(tempFile, entryJson.toString(), charset);
            // Same temporary-file-then-rename step as in migrateItems, with copy and delete as the
            // fallback when the rename fails.
            if (!tempFile.renameTo(metaFile)) {
                FileUtils.copyTo(tempFile, metaFile);
                tempFile.delete();
            }
            return session;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves the method unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased and unchecked, so the original throwable is
        // thrown as is; the return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
