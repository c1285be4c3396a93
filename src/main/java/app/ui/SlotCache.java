package app.ui;

import android.content.Context;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SlotCache {
    public static final String cacheVersion = StringDecoder.xorToString(new byte[]{},
            new byte[]{});
    public static final String entryFileName = StringDecoder.xorToString(new byte[]{},
            new byte[]{});
    public static final String listFileName = StringDecoder.xorToString(new byte[]{},
            new byte[]{});

    public final Context appContext;
    public final File rootDir;

    public SlotCache(Context context) {
        StringDecoder.xorToString(new byte[]{}, new byte[]{});
        Context var3 = context.getApplicationContext();
        appContext = var3;
        this.rootDir = new File(var3.getFilesDir(),
                StringDecoder.xorToString(new byte[]{}, new byte[]{}));
    }

    public static PreparedPakSession loadEntry(File metaFile, String expectedKey, boolean loadItems) {
        if (!metaFile.isFile()) {
            return null;
        }
        Object result;
        try {
            JSONObject root = new JSONObject(FileUtils.readText(metaFile, TextCharsets.DEFAULT));
            if (!Preconditions.areEqual(root.getString(StringDecoder.xorToString(new byte[]{},
                    new byte[]{})), expectedKey)) {
                String message = StringDecoder.xorToString(new byte[]{}, new byte[]{}).toString();
                throw new IllegalArgumentException(message);
            }
            File runDir = new File(root.getString(StringDecoder.xorToString(new byte[]{}, new byte[]{})));
            File inputPak = new File(root.getString(StringDecoder.xorToString(new byte[]{}, new byte[]{})));
            File bmsFile = new File(root.getString(StringDecoder.xorToString(new byte[]{}, new byte[]{})));
            File extractDir = new File(root.getString(StringDecoder.xorToString(new byte[]{}, new byte[]{})));
            if (!runDir.isDirectory() || !inputPak.isFile() || !bmsFile.isFile() || !extractDir.isDirectory()) {
                String message = StringDecoder.xorToString(new byte[]{}, new byte[]{}).toString();
                throw new IllegalArgumentException(message);
            }
            JSONObject analysisJson = root.getJSONObject(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            JSONArray assetsJson = analysisJson.getJSONArray(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            MutableListBuilder assetsBuilder = ModifierResolver.newListBuilder();

            for (int i = 0; i < assetsJson.length(); i++) {
                JSONObject assetJson = assetsJson.getJSONObject(i);
                TableType type = TableType.valueOf(assetJson.getString(StringDecoder.xorToString(new byte[]{}, new byte[]{})));
                String assetName = assetJson.getString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                String detail = assetJson.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                if (StringUtils.isBlank(detail)) {
                    detail = null;
                }

                String label = assetJson.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                if (StringUtils.isBlank(label)) {
                    // Fall back to the type's own label when none was stored
                    label = TableType.valueOf(assetJson.getString(StringDecoder.xorToString(new byte[]{}, new byte[]{}))).defaultLabel();
                }

                assetsBuilder.add(new DetectedPakAsset(type, assetName, detail, label));
            }

            MutableListBuilder assets = ModifierResolver.buildList(assetsBuilder);
            List items;
            if (loadItems) {
                JSONArray itemsJson = root.optJSONArray(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                if (itemsJson == null) {
                    // Items may live in a separate list file next to the entry
                    String listName = root.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                    if (StringUtils.isBlank(listName)) {
                        listName = null;
                    }

                    if (listName != null) {
                        File listFile = new File(metaFile.getParentFile(), listName);
                        itemsJson = new JSONArray(FileUtils.readText(listFile, TextCharsets.DEFAULT));
                    } else {
                        itemsJson = null;
                    }

                    if (itemsJson == null) {
                        itemsJson = new JSONArray();
                    }
                }

                MutableListBuilder raw = ModifierResolver.newListBuilder();

                for (int i = 0; i < itemsJson.length(); i++) {
                    JSONObject itemJson = itemsJson.getJSONObject(i);
                    ItemRow entry = new ItemRow(
                            itemJson.getLong(StringDecoder.xorToString(new byte[]{}, new byte[]{})),
                            itemJson.getString(StringDecoder.xorToString(new byte[]{}, new byte[]{})),
                            itemJson.getInt(StringDecoder.xorToString(new byte[]{}, new byte[]{})),
                            itemJson.getString(StringDecoder.xorToString(new byte[]{}, new byte[]{})),
                            itemJson.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{})),
                            itemJson.optInt(StringDecoder.xorToString(new byte[]{}, new byte[]{})),
                            itemJson.optInt(StringDecoder.xorToString(new byte[]{}, new byte[]{}))
                    );
                    raw.add(entry);
                }

                items = ModifierResolver.buildList(raw);
            } else {
                items = EmptyItemList.INSTANCE;
            }

            String displayName = root.getString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            String description = root.getString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            String identifier = root.getString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            int count = analysisJson.getInt(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            TableScan tableScan = new TableScan(count, assets);
            JSONObject archiveJson = root.optJSONObject(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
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
            if (!loadItems && root.has(StringDecoder.xorToString(new byte[]{}, new byte[]{}))) {
                JSONArray itemsValue = root.getJSONArray(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                migrateItems(metaFile, root, itemsValue);
            }

            result = session;
        } catch (Throwable e) {
            result = ResultUnwrapper.createFailure(e);
        }

        return (PreparedPakSession) (result instanceof Failure ? null : result);
    }

    /**
     * Moves the inline item array of an entry into the separate list file
     * and rewrites the entry to point at it.
     */
    public static void migrateItems(File metaFile, JSONObject root, JSONArray items) throws JSONException {
        String listName = SlotCache.listFileName;
        File listFile = new File(metaFile.getParentFile(), listName);
        if (!listFile.isFile()) {
            FileUtils.writeText(listFile, items.toString(), TextCharsets.DEFAULT);
        }
        root.remove(StringDecoder.xorToString(new byte[]{},
                new byte[]{}));
        root.put(StringDecoder.xorToString(new byte[]{},
                new byte[]{}), listName);
        File tempFile = new File(metaFile.getParentFile(),
                StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        FileUtils.writeText(tempFile, root.toString(), TextCharsets.DEFAULT);
        if (!tempFile.renameTo(metaFile)) {
            FileUtils.copyTo(tempFile, metaFile);
            tempFile.delete();
        }
    }

    public static ArchiveInfo parseArchiveInfo(JSONObject archiveJson) throws JSONException {
        JSONArray locations = archiveJson.getJSONArray(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        MutableListBuilder locationList = ModifierResolver.newListBuilder();

        for (int i = 0; i < locations.length(); i++) {
            JSONObject locationJson = locations.getJSONObject(i);
            ChunkLocation location = new ChunkLocation(
                    locationJson.getLong(StringDecoder.xorToString(new byte[]{}, new byte[]{})),
                    locationJson.getInt(StringDecoder.xorToString(new byte[]{}, new byte[]{}))
            );
            locationList.add(location);
        }

        return new ArchiveInfo(
                archiveJson.getLong(StringDecoder.xorToString(new byte[]{}, new byte[]{})),
                archiveJson.getLong(StringDecoder.xorToString(new byte[]{}, new byte[]{})),
                archiveJson.getLong(StringDecoder.xorToString(new byte[]{}, new byte[]{})),
                archiveJson.getInt(StringDecoder.xorToString(new byte[]{}, new byte[]{})),
                archiveJson.getBoolean(StringDecoder.xorToString(new byte[]{}, new byte[]{})),
                ModifierResolver.buildList(locationList));
    }

    public final PreparedPakSession loadSlot(File pakFile, int slot, boolean legacyCache) {
        StringDecoder.xorToString(new byte[]{}, new byte[]{});
        String folderName = "slot_" + slot;
        File slotDir = new File(this.rootDir, folderName);
        File meta = new File(slotDir, entryFileName);
        if (!meta.isFile()) {
            return null;
        }

        Object result;
        try {
            String cacheKey = new JSONObject(FileUtils.readText(meta, TextCharsets.DEFAULT))
                    .getString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            String currentKey = "|" + pakFile.getName() + "|" + pakFile.length() + "|" + pakFile.lastModified();
            if (!StringChecker.startsWith(cacheKey, StringDecoder.xorToString(new byte[]{}, new byte[]{}), false)) {
                String message = StringDecoder.xorToString(new byte[]{}, new byte[]{}).toString();
                throw new IllegalArgumentException(message);
            }
            // The stored key must still describe the same pak file
            if (!StringChecker.endsWith(cacheKey, currentKey, false)) {
                String message = StringDecoder.xorToString(new byte[]{}, new byte[]{}).toString();
                throw new IllegalArgumentException(message);
            }
            result = loadEntry(meta, cacheKey, legacyCache);
        } catch (Throwable e) {
            result = ResultUnwrapper.createFailure(e);
        }

        return (PreparedPakSession) (result instanceof Failure ? null : result);
    }

    public final Object fetchSlot(PakPatcher patcher, File pakFile, int slot, String format, LogCallback log, SuspendContinuation continuation) {
        try {
            // Resume an existing suspended call or start a new one
            FetchSlotContinuation state;
            resolve: {
                if (continuation instanceof FetchSlotContinuation) {
                    state = (FetchSlotContinuation) continuation;
                    int label = state.label;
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
                if (label != 1) {
                    String message = StringDecoder.xorToString(new byte[]{}, new byte[]{});
                    throw new IllegalStateException(message);
                }
                cacheKey = state.cacheKey;
                metaFile = state.metaFile;
                ResultUnwrapper.throwOnFailure(outcome);
            } else {
                ResultUnwrapper.throwOnFailure(outcome);
                String folderName = "slot_" + slot;
                File slotDir = new File(this.rootDir, folderName);
                metaFile = new File(slotDir, entryFileName);
                String[] keyParts = new String[5];
                String name = pakFile.getName();
                String length = String.valueOf(pakFile.length());
                String lastModified = String.valueOf(pakFile.lastModified());
                keyParts[0] = cacheVersion;
                keyParts[1] = format;
                keyParts[2] = name;
                keyParts[3] = length;
                keyParts[4] = lastModified;
                cacheKey = CollectionUtils.joinToString(ArrayUtils.asList(keyParts), StringDecoder.xorToString(new byte[]{}, new byte[]{}), null,
                        null, null, 62);
                PreparedPakSession cached = loadEntry(metaFile, cacheKey, true);
                if (cached != null) {
                    log.invoke(cached.displayName + " \u4f7f\u7528\u9996\u6b21\u89e3\u6790\u7f13\u5b58");
                    return cached;
                }
                Object previousRun;
                try {
                    String text = FileUtils.readText(metaFile, TextCharsets.DEFAULT);
                    String runPath = new JSONObject(text)
                            .getString(StringDecoder.xorToString(new byte[]{},
                            new byte[]{}));
                    previousRun = new File(runPath);
                } catch (Throwable e) {
                    previousRun = ResultUnwrapper.createFailure(e);
                }
                File previousRunDir = (File) (previousRun instanceof Failure ? null : previousRun);
                metaFile.delete();
                if (previousRunDir != null) {
                    File filesDir = this.appContext.getFilesDir();
                    String workDirName = StringDecoder.xorToString(new byte[]{},
                            new byte[]{});
                    File workRoot = new File(filesDir, workDirName).getCanonicalFile();
                    Object canonical;
                    try {
                        canonical = previousRunDir.getCanonicalFile();
                    } catch (Throwable e) {
                        canonical = ResultUnwrapper.createFailure(e);
                    }
                    File canonicalRunDir = (File) (canonical instanceof Failure ? null : canonical);
                    if (canonicalRunDir != null) {
                        String path = canonicalRunDir.getPath();
                        // Only delete the old run directory if it lies inside the app's work root
                        if (StringChecker.startsWith(path, workRoot.getPath() + File.separator, false)) {
                            FileUtils.deleteRecursively(canonicalRunDir);
                        }
                    }
                }
                slotDir.mkdirs();
                String slotNumber = "" + (slot + 1);
                state.metaFile = metaFile;
                state.cacheKey = cacheKey;
                state.label = 1;
                DispatcherContext dispatcher = DispatcherHolder.shared;
                outcome = CoroutineRunner.withContext(IoDispatcher.INSTANCE, new PatchJob(patcher, pakFile, slotNumber, log, null), state);
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (outcome == suspended) {
                    return suspended;
                }
            }
            PreparedPakSession session = (PreparedPakSession) outcome;
            JSONArray assetsJson = new JSONArray();
            for (DetectedPakAsset asset : (List<DetectedPakAsset>) session.tableScan.assets) {
                JSONObject assetJson = new JSONObject()
                        .put(StringDecoder.xorToString(new byte[]{}, new byte[]{}),
                        asset.type.name())
                        .put(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}), asset.name);
                String detailKey = StringDecoder.xorToString(new byte[]{},
                        new byte[]{});
                String detail = asset.detail;
                if (detail == null) {
                    detail = "";
                }
                assetsJson.put(assetJson.put(detailKey, detail)
                        .put(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}), asset.label));
            }
            JSONArray itemsJson = new JSONArray();
            for (ItemRow item : (List<ItemRow>) session.codeTable) {
                itemsJson.put(new JSONObject()
                        .put(StringDecoder.xorToString(new byte[]{}, new byte[]{}), item.id)
                        .put(StringDecoder.xorToString(new byte[]{}, new byte[]{}),
                        item.name)
                        .put(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}), item.code)
                        .put(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}), item.text)
                        .put(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}), item.note)
                        .put(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}), item.flags)
                        .put(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}), item.order));
            }
            JSONObject entry = new JSONObject()
                    .put(StringDecoder.xorToString(new byte[]{},
                    new byte[]{}), cacheKey)
                    .put(StringDecoder.xorToString(new byte[]{},
                    new byte[]{}), session.displayName)
                    .put(StringDecoder.xorToString(new byte[]{},
                    new byte[]{}), session.description)
                    .put(StringDecoder.xorToString(new byte[]{}, new byte[]{}),
                    session.identifier)
                    .put(StringDecoder.xorToString(new byte[]{},
                    new byte[]{}), session.runDir.getAbsolutePath())
                    .put(StringDecoder.xorToString(new byte[]{},
                    new byte[]{}), session.inputPak.getAbsolutePath())
                    .put(StringDecoder.xorToString(new byte[]{},
                    new byte[]{}), session.bmsFile.getAbsolutePath())
                    .put(StringDecoder.xorToString(new byte[]{},
                    new byte[]{}), session.extractDir.getAbsolutePath())
                    .put(StringDecoder.xorToString(new byte[]{},
                    new byte[]{}),
                    new JSONObject()
                    .put(StringDecoder.xorToString(new byte[]{},
                    new byte[]{}), session.tableScan.count)
                    .put(StringDecoder.xorToString(new byte[]{},
                    new byte[]{}), assetsJson));
            String listKey = StringDecoder.xorToString(new byte[]{},
                    new byte[]{});
            String listName = SlotCache.listFileName;
            JSONObject entryJson = entry.put(listKey, listName);
            ArchiveInfo archiveInfo = session.archiveInfo;
            if (archiveInfo != null) {
                String archiveKey = StringDecoder.xorToString(new byte[]{}, new byte[]{});
                JSONArray chunksJson = new JSONArray();
                for (ChunkLocation chunk : (List<ChunkLocation>) archiveInfo.chunks) {
                    chunksJson.put(new JSONObject()
                            .put(StringDecoder.xorToString(new byte[]{}, new byte[]{}),
                            chunk.offset)
                            .put(StringDecoder.xorToString(new byte[]{},
                            new byte[]{}), chunk.size));
                }
                JSONObject archiveJson = new JSONObject()
                        .put(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}), archiveInfo.totalSize)
                        .put(StringDecoder.xorToString(new byte[]{}, new byte[]{}), archiveInfo.dataOffset)
                        .put(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}), archiveInfo.indexOffset)
                        .put(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}), archiveInfo.entryCount)
                        .put(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}), archiveInfo.compressed)
                        .put(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}), chunksJson);
                entryJson.put(archiveKey, archiveJson);
            }
            File parentDir = metaFile.getParentFile();
            if (parentDir != null) {
                parentDir.mkdirs();
            }
            File listFile = new File(metaFile.getParentFile(), listName);
            Charset charset = TextCharsets.DEFAULT;
            FileUtils.writeText(listFile, itemsJson.toString(), charset);
            // Write to a temporary file first, then move it over the entry
            File tempFile = new File(metaFile.getParentFile(),
                    StringDecoder.xorToString(new byte[]{},
                    new byte[]{}));
            FileUtils.writeText(tempFile, entryJson.toString(), charset);
            if (!tempFile.renameTo(metaFile)) {
                FileUtils.copyTo(tempFile, metaFile);
                tempFile.delete();
            }
            return session;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
