package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class PakManager {

    public final Object appContext;

    public final Object store;

    public final Object pakDirs;

    public final Object pakCache;

    public final Object remoteSource;

    public final Object prefsHolder;

    public final Object merger;

    public final Object listener;

    public Object recipeStore;

    public PakManager(Context context) {
        Intrinsics.checkNotNullParameter(context,
                AppUtils.xorToString(new byte[]{}, new byte[]{}));
        appContext = context.getApplicationContext();
        Object patcherTag = PakPatcher.DEFAULT_TAG;
        Intrinsics.checkNotNullExpressionValue(appContext, AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        recipeStore = new PakPatcher((Context) appContext);
        Object companion = PakCache.Companion;
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        store = new PakCache((Context) appContext);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        pakDirs = new SlotCache((Context) appContext);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        pakCache = new ItemCache((Context) appContext);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        remoteSource = new Settings2((Context) appContext);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        prefsHolder = new ContextBridge((Context) appContext, 4);
        merger = new MergeEngine();
        listener = kotlin.LazyKt.lazy(new LazyFactory(5, this));
    }

    public static final void clearOldFiles(PakManager manager, List list) {
        manager.getClass();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            File[] files = ((PreparedPakSession) iterator.next()).runDir.listFiles();
            if (files == null) {
                files = new File[0];
            }
            int length = files.length;
            for (int i = 0; i < length; i++) {
                File file = files[i];
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name,
                        AppUtils.xorToString(new byte[]{},
                        new byte[]{}));
                if (!StringChecker.endsWith(name,
                        AppUtils.xorToString(new byte[]{},
                        new byte[]{}), false)) {
                    String name1 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name1,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    if (!StringChecker.endsWith(name1,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}), false)) {
                        String name2 = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name2,
                                AppUtils.xorToString(new byte[]{},
                                new byte[]{}));
                        if (!StringChecker.endsWith(name2,
                                AppUtils.xorToString(new byte[]{},
                                new byte[]{}), false)) {
                            String name3 = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name3,
                                    AppUtils.xorToString(new byte[]{},
                                    new byte[]{}));
                            if (!StringChecker.endsWith(name3,
                                    AppUtils.xorToString(new byte[]{},
                                    new byte[]{}), false)) {
                                continue;
                            }
                        }
                    }
                }
                if (file.isDirectory()) {
                    FileUtils.deleteRecursively(file);
                } else {
                    file.delete();
                }
            }
        }
    }

    public static final LinkedHashSet collectIds(PakManager manager, List list, TableType tableType) {
        kotlin.sequences.Sequence source = kotlin.collections.CollectionsKt.asSequence(list);
        kotlin.jvm.functions.Function1<Object, Iterable<Object>> mapper = session -> ((PreparedPakSession) session).codeTable;
        kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.flatMapIterable(source, mapper);
        DispatchFunction2 function = new DispatchFunction2(20, tableType);
        kotlin.sequences.FilteringSequence transform = new kotlin.sequences.FilteringSequence(filtered, true, function);
        LinkedHashSet set = new LinkedHashSet<>();
        Iterator wrapper = transform.iterator();
        while (wrapper.hasNext()) {
            set.add(((Identifier) wrapper.next()).value);
        }
        return set;
    }

    // Id ranges that are left out of the automatic merge.
    public static boolean isSkippedId(long l) {
        return 9800000L <= l && l < 9900000L || 9930000L <= l && l < 9940000L || 980000000L <= l && l < 983000000L;
    }

    public static List mergeByKey(List primary, List fallback) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (ItemPair item : (List<ItemPair>) primary) {
            map.put(item.source, item);
        }
        for (ItemPair item : (List<ItemPair>) fallback) {
            map.putIfAbsent(item.source, item);
        }
        Collection collection = map.values();
        Intrinsics.checkNotNullExpressionValue(collection,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        return CollectionUtils.toList((Iterable) collection);
    }

    public static int computeMaxOffset(int[] offsets, ListItem table) {
        int index = table.getLane();
        int end = table.getSpan() + index;
        int maxOffset = 0;
        for (; index < end; index++) {
            int offset = offsets[index];
            maxOffset = Math.max(maxOffset, offsets[index] = table.getMainAxisSize() + offset);
        }
        return maxOffset;
    }

    public void removeItem(int index, Object key) {
        ValueUtils.checkNull(((PropertyMap) appContext).get(key));
    }

    public long getLongValue() {
        ArrayList pending = (ArrayList) this.merger;
        if (pending.size() > 0) {
            ValueUtils.checkNull(pending.get(0));
            throw null;
        }
        return 0L;
    }

    public void applyDiffs(int offset, int extent, ArrayList items, LazyLayoutItemProvider rankTable, UnsafeAccessorBase accessor, boolean lookahead, int laneCount, boolean hasLookahead, int layoutWidth, int layoutHeight) {
        ArrayList cacheList = (ArrayList) this.pakCache;
        ArrayList dirList = (ArrayList) this.pakDirs;
        HashedObjectSet keySet = (HashedObjectSet) this.store;
        PropertyMap map = (PropertyMap) this.appContext;
        ArrayList prefsList = (ArrayList) this.prefsHolder;
        ArrayList remoteList = (ArrayList) this.remoteSource;
        LazyLayoutItemProvider previousTable = (LazyLayoutItemProvider) this.recipeStore;
        this.recipeStore = rankTable;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            ListItem slot = (ListItem) items.get(index);
            int count = slot.getPlaceablesCount();
            for (int v = 0; v < count; v++) {
                slot.getParentData(v);
            }
        }
        if (map.isEmpty()) {
            clearAll();
            return;
        }
        ListItem firstSlot = (ListItem) CollectionUtils.firstOrNull(items);
        int animate;
        if (!lookahead && hasLookahead) {
            animate = 0;
        } else {
            animate = 1;
        }
        // Every key that had an item info.
        for (Object key : map.keySet()) {
            keySet.add(key);
        }
        int itemCount = items.size();
        for (int index = 0; index < itemCount; index++) {
            ListItem item = (ListItem) items.get(index);
            keySet.add(item.getKey());
            int valueCount = item.getPlaceablesCount();
            for (int v = 0; v < valueCount; v++) {
                item.getParentData(v);
            }
            Object key = item.getKey();
            ValueUtils.checkNull(((PropertyMap) this.appContext).get(key));
        }
        int[] offsets = new int[laneCount];
        if (animate != 0 && previousTable != null) {
            if (!dirList.isEmpty()) {
                if (dirList.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(dirList, new RankComparator(previousTable, 2));
                }
                if (dirList.size() > 0) {
                    ListItem item = (ListItem) dirList.get(0);
                    computeMaxOffset(offsets, item);
                    Object info = map.get(item.getKey());
                    Intrinsics.checkNotNull(info);
                    ValueUtils.checkNull(info);
                    item.getOffset(0);
                    throw null;
                }
                Arrays.fill(offsets, 0, laneCount, 0);
            }
            if (!cacheList.isEmpty()) {
                if (cacheList.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(cacheList, new RankComparator(previousTable, 0));
                }
                if (cacheList.size() > 0) {
                    ListItem item = (ListItem) cacheList.get(0);
                    computeMaxOffset(offsets, item);
                    Object info = map.get(item.getKey());
                    Intrinsics.checkNotNull(info);
                    ValueUtils.checkNull(info);
                    item.getOffset(0);
                    throw null;
                }
                Arrays.fill(offsets, 0, laneCount, 0);
            }
        }
        Object[] storeKeys = keySet.elements;
        long[] storeCtrl = keySet.metadata;
        int lastStoreGroup = storeCtrl.length - 2;
        if (lastStoreGroup >= 0) {
            int group = 0;
            while (true) {
                long word = storeCtrl[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(group - lastStoreGroup) >>> 31);
                    for (int s = 0; s < slotsInGroup; s++) {
                        if ((word & 0xffL) < 128L) {
                            ValueUtils.checkNull(map.get(storeKeys[(group << 3) + s]));
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastStoreGroup) {
                    break;
                }
                group++;
            }
        }
        if (!remoteList.isEmpty()) {
            if (remoteList.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(remoteList, new RankComparator(rankTable, 3));
            }
            if (remoteList.size() > 0) {
                ListItem item = (ListItem) remoteList.get(0);
                Object info = map.get(item.getKey());
                Intrinsics.checkNotNull(info);
                ValueUtils.checkNull(info);
                computeMaxOffset(offsets, item);
                if (lookahead) {
                    ((ListItem) CollectionUtils.first(items)).getOffset(0);
                }
                throw null;
            }
            Arrays.fill(offsets, 0, laneCount, 0);
        }
        if (!prefsList.isEmpty()) {
            if (prefsList.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(prefsList, new RankComparator(rankTable, 1));
            }
            if (prefsList.size() > 0) {
                ListItem item = (ListItem) prefsList.get(0);
                Object info = map.get(item.getKey());
                Intrinsics.checkNotNull(info);
                ValueUtils.checkNull(info);
                computeMaxOffset(offsets, item);
                throw null;
            }
        }
        Collections.reverse(remoteList);
        items.addAll(0, remoteList);
        items.addAll(prefsList);
        dirList.clear();
        cacheList.clear();
        remoteList.clear();
        prefsList.clear();
        keySet.clear();
    }

    public Object refreshPak(Context context, FileReplacementItem item, StringSuspendLambda suspendLambda, Continuation continuation) {
        FileReplacementItem current = item;
        String latestKey = "";
        ContextBridge bridge = (ContextBridge) this.prefsHolder;
        RefreshContinuation frame;
        label1: {
            if (continuation instanceof RefreshContinuation) {
                frame = (RefreshContinuation) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break label1;
                }
            }
            frame = new RefreshContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        int position = 0;
        ReplacementConfig catalog;
        SkinData skin;
        List merged;
        label2: {
            Iterable iterable;
            label3: {
                Context callerContext;
                List catalogItems;
                if (state == 0) {
                    ResultKt.throwOnFailure(result);
                    String source = item.url;
                    if (!StringChecker.endsWith(source == null ? "" : source,
                            AppUtils.xorToString(new byte[]{}, new byte[]{}), false)) {
                        return item;
                    }
                    String string = ((SharedPreferences) bridge.delegate).getString("latest_remote_pak_key", "");
                    if (string != null) {
                        latestKey = string;
                    }
                    if (StringUtils.isBlank(latestKey) || Intrinsics.areEqual(item.sourcePakKey, latestKey)) {
                        return item;
                    }
                    RemoteConfig config = ((Settings2) this.remoteSource).loadCached();
                    if (config == null) {
                        return item;
                    }
                    RemotePakArchiveConfig archive = config.pakArchive;
                    if (archive == null) {
                        throw new IllegalStateException(AppUtils.xorToString(new byte[]{},
                                new byte[]{}).toString());
                    }
                    if (!Intrinsics.areEqual(archive.getKey(), latestKey)) {
                        return item;
                    }
                    ModelIndex.INSTANCE.getClass();
                    catalog = ModelIndex.parseManifest(item);
                    catalogItems = catalog.wardrobe;
                    if (catalog.isInvalid()) {
                        String message = AppUtils.xorToString(new byte[]{}, new byte[]{});
                        throw new IllegalArgumentException(message.toString());
                    }
                    String status = AppUtils.xorToString(new byte[]{}, new byte[]{});
                    callerContext = context;
                    frame.context = context;
                    frame.item = item;
                    frame.catalog = catalog;
                    frame.list = catalogItems;
                    frame.label = 1;
                    if (suspendLambda.invoke(status, frame) == suspended) {
                        return suspended;
                    }
                } else {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                            }
                            merged = frame.merged;
                            skin = frame.skin;
                            catalog = frame.catalog;
                            current = frame.item;
                            ResultKt.throwOnFailure(result);
                            break label2;
                        }
                        iterable = frame.list;
                        catalog = frame.catalog;
                        current = frame.item;
                        ResultKt.throwOnFailure(result);
                        break label3;
                    }
                    catalogItems = frame.list;
                    catalog = frame.catalog;
                    current = frame.item;
                    callerContext = frame.context;
                    ResultKt.throwOnFailure(result);
                }
                kotlin.jvm.functions.Function2 filterHolder = (loaded, total) -> kotlin.Unit.INSTANCE;
                kotlin.jvm.functions.Function1 mapper = status -> kotlin.Unit.INSTANCE;
                frame.context = null;
                frame.item = current;
                frame.catalog = catalog;
                frame.list = catalogItems;
                frame.label = 2;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                iterable = catalogItems;
                result = BuildersKt.withContext(dispatcher, new PakKeySyncTask(true, this, mapper, callerContext, filterHolder, null), frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            skin = (SkinData) result;
            MergeEngine engine = (MergeEngine) this.merger;
            List skinItems = skin.items;
            ArrayList eligible = new ArrayList<>();
            for (Object element : iterable) {
                Object candidate;
                Object kept = candidate = element;
                if (!isSkippedId(((ItemPair) candidate).source)) {
                    eligible.add(kept);
                }
            }
            List autoRecipes = engine.merge(skinItems, eligible, ((SharedPreferences) bridge.delegate).getBoolean("auto_metro_weapon_beautify_v2", true),
                    ((SharedPreferences) bridge.delegate).getBoolean("auto_metro_accessory_beautify_v1", true));
            LinkedHashSet autoIds = new LinkedHashSet<>();
            Iterator iterator = autoRecipes.iterator();
            while (iterator.hasNext()) {
                long id = ((ItemPair) iterator.next()).source;
                autoIds.add(new Long(id));
            }
            ArrayList remaining = new ArrayList<>();
            for (Object element : iterable) {
                Object candidate;
                Object kept = candidate = element;
                long id = ((ItemPair) candidate).source;
                if (!autoIds.contains(new Long(id))) {
                    remaining.add(kept);
                }
            }
            PakFilterResult filter = AngleTable.buildFilter(remaining, ((SharedPreferences) bridge.delegate).getBoolean("bidirectional_replacement", false));
            List presets = QualityPresets.ALL;
            String presetCode = ((SharedPreferences) bridge.delegate).getString("icon_quality_preset_v2", "");
            QualityPreset preset = QualityPresets.find(presetCode != null ? presetCode : "");
            List recipes = filter.recipes;
            List extraRecipes;
            if (!((SharedPreferences) bridge.delegate).getBoolean("hide_automatic_metro_recipes_v1", true)) {
                extraRecipes = autoRecipes;
            } else {
                extraRecipes = null;
            }
            merged = mergeByKey(recipes, extraRecipes == null ? kotlin.collections.EmptyList.INSTANCE : extraRecipes);
            PakPatcher patcher = (PakPatcher) this.recipeStore;
            List skinList = skin.items;
            List replacementList = filter.replacements;
            List extraItems = catalog.titles;
            List otherItems = catalog.appearances;
            int level = bridge.readThreadCount();
            boolean changed = filter.changed;
            kotlin.jvm.functions.Function1 resultMapper = line -> kotlin.Unit.INSTANCE;
            frame.context = null;
            frame.item = current;
            frame.catalog = catalog;
            frame.list = null;
            frame.skin = skin;
            frame.merged = merged;
            frame.label = 3;
            patcher.getClass();
            CoroutineDispatcher fallbackDispatcher = Dispatchers.getDefault();
            result = BuildersKt.withContext(Dispatchers.getIO(), new MergeTask(skinList, replacementList, extraItems, otherItems, preset, resultMapper, level, patcher, changed, autoRecipes, null), frame);
            if (result == suspended) {
                return suspended;
            }
        }
        MergeResult mergeResult = (MergeResult) result;
        ModelIndex modelIndex = ModelIndex.INSTANCE;
        Context appCtx = (Context) this.appContext;
        Intrinsics.checkNotNullExpressionValue(appCtx,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        ReplacementConfig updatedCatalog = ReplacementConfig.withItems(catalog, merged);
        String tag = skin.tag;
        synchronized (modelIndex) {
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Intrinsics.checkNotNullParameter(current,
                    AppUtils.xorToString(new byte[]{},
                    new byte[]{}));
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Intrinsics.checkNotNullParameter(mergeResult, AppUtils.xorToString(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(tag, AppUtils.xorToString(new byte[]{},
                    new byte[]{}));
            String source = current.url;
            if (source == null || !StringChecker.endsWith(source,
                    AppUtils.xorToString(new byte[]{},
                    new byte[]{}), false)) {
                String message = AppUtils.xorToString(new byte[]{}, new byte[]{});
                throw new IllegalArgumentException(message.toString());
            }
            if (mergeResult.files.isEmpty()) {
                String message = AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                throw new IllegalArgumentException(message.toString());
            }
            String itemId = current.id;
            File root = ModelIndex.storageDir(appCtx);
            File target = new File(root, itemId);
            File staging = new File(root, itemId + ".refreshing");
            if (staging.exists()) {
                FileUtils.deleteRecursively(staging);
            }
            if (!staging.mkdirs()) {
                String message = AppUtils.xorToString(new byte[]{}, new byte[]{});
                throw new IllegalArgumentException(message.toString());
            }
            try {
                for (ProcessedPakFile pakFile : (List<ProcessedPakFile>) mergeResult.files) {
                    if (!pakFile.modifiedPak.isFile()) {
                        String message = pakFile.slotLabel + " \u8f93\u51fa\u6587\u4ef6\u4e0d\u5b58\u5728";
                        throw new IllegalArgumentException(message.toString());
                    }
                    ModelIndex indexInstance = ModelIndex.INSTANCE;
                    File output = pakFile.modifiedPak;
                    File dest = new File(staging, pakFile.sourceName);
                    indexInstance.getClass();
                    ModelIndex.moveFile(output, dest);
                }
                if (target.exists() && !FileUtils.deleteRecursively(target)) {
                    String message = AppUtils.xorToString(new byte[]{},
                            new byte[]{});
                    throw new IllegalArgumentException(message.toString());
                }
                if (!staging.renameTo(target)) {
                    String message = AppUtils.xorToString(new byte[]{},
                            new byte[]{});
                    throw new IllegalArgumentException(message.toString());
                }
            } finally {
                if (staging.exists()) {
                    FileUtils.deleteRecursively(staging);
                }
            }
            FileReplacementItem updated = FileReplacementItem.copy(current, null, null, null, target.getAbsolutePath(), ModelIndex.toText(updatedCatalog), tag, 2303);
            ArrayList items = CollectionUtils.toMutableList(modelIndex.loadAll(appCtx));
            int size = items.size();
            int cursor = 0;
            while (true) {
                if (cursor >= size) {
                    position = -1;
                    break;
                }
                Object entry = items.get(cursor);
                cursor++;
                if (Intrinsics.areEqual(((FileReplacementItem) entry).id, itemId)) {
                    break;
                }
                position++;
            }
            if (position < 0) {
                String message = AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                throw new IllegalArgumentException(message.toString());
            }
            items.set(position, updated);
            ModelIndex.saveAll(appCtx, items);
            PatchCache patchCache = PatchCache.INSTANCE;
            ItemLookup lookup = ItemLookup.ALL;
            patchCache.getClass();
            PatchCache.invalidate(lookup);
            MutableStateFlow revision = ModelIndex.revision;
            revision.setValue(((Number) revision.getValue()).longValue() + 1L);
            return updated;
        }
    }

    /**
     * The export's IO step (DispatchedBlock 13): writes the modified paks for the chosen pairs as refreshPak does
     * (automatic Metro recipes, bidirectional filter, icon quality preset, thread count) and saves them as a new
     * file-list entry. progress is told of each patcher line.
     */
    public FileReplacementItem generate(List request, SkinData skin, kotlin.jvm.functions.Function1 progress) {
        SharedPreferences prefs = (SharedPreferences) ((ContextBridge) this.prefsHolder).delegate;
        ArrayList pairs = new ArrayList<>();
        ArrayList eligible = new ArrayList<>();
        for (Object element : request) {
            ItemKey key = (ItemKey) element;
            ItemPair pair = new ItemPair(key.first.id, key.second.id);
            pairs.add(pair);
            if (!isSkippedId(pair.source)) {
                eligible.add(pair);
            }
        }
        List autoRecipes = ((MergeEngine) this.merger).merge(skin.items, eligible, prefs.getBoolean("auto_metro_weapon_beautify_v2", true),
                prefs.getBoolean("auto_metro_accessory_beautify_v1", true));
        LinkedHashSet autoIds = new LinkedHashSet<>();
        for (Object element : autoRecipes) {
            autoIds.add(((ItemPair) element).source);
        }
        ArrayList remaining = new ArrayList<>();
        for (Object element : pairs) {
            if (!autoIds.contains(((ItemPair) element).source)) {
                remaining.add(element);
            }
        }
        PakFilterResult filter = AngleTable.buildFilter(remaining, prefs.getBoolean("bidirectional_replacement", false));
        String presetCode = prefs.getString("icon_quality_preset_v2", "");
        QualityPreset preset = QualityPresets.find(presetCode != null ? presetCode : "");
        List merged = mergeByKey(filter.recipes, prefs.getBoolean("hide_automatic_metro_recipes_v1", true) ? kotlin.collections.EmptyList.INSTANCE : autoRecipes);
        MergeResult mergeResult = (MergeResult) new MergeTask(skin.items, filter.replacements, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE,
                preset, progress, ((ContextBridge) this.prefsHolder).readThreadCount(), (PakPatcher) this.recipeStore, filter.changed, autoRecipes, null).invokeSuspend(kotlin.Unit.INSTANCE);
        if (mergeResult.files.isEmpty()) {
            throw new IllegalArgumentException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        }
        Context appCtx = (Context) this.appContext;
        String id = String.valueOf(System.currentTimeMillis());
        File target = new File(ModelIndex.storageDir(appCtx), id);
        for (ProcessedPakFile pakFile : (List<ProcessedPakFile>) mergeResult.files) {
            ModelIndex.moveFile(pakFile.modifiedPak, new File(target, pakFile.sourceName));
        }
        ItemKey first = (ItemKey) request.get(0);
        String name = first.first.name + " -> " + first.second.name + (request.size() > 1 ? " +" + (request.size() - 1) : "");
        ReplacementConfig config = new ReplacementConfig(merged, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE,
                kotlin.collections.EmptySet.INSTANCE, kotlin.collections.EmptySet.INSTANCE);
        // its filename is its folder's name (targetFile and tempDir name a resource by it); its files stand in localSourceDir, so Remove finds no download of it
        FileReplacementItem item = new FileReplacementItem(id, name, "", null, target.getName(), "local://generated/" + id, ModelIndex.DEFAULT_DIRECTORY, null,
                target.getAbsolutePath(), ModelIndex.toText(config), skin.tag, false, 0x88);
        ModelIndex modelIndex = ModelIndex.INSTANCE;
        synchronized (modelIndex) {
            ArrayList items = CollectionUtils.toMutableList(modelIndex.loadAll(appCtx));
            items.add(0, item);
            ModelIndex.saveAll(appCtx, items);
        }
        PatchCache.invalidate(ItemLookup.ALL);
        MutableStateFlow revision = ModelIndex.revision;
        revision.setValue(((Number) revision.getValue()).longValue() + 1L);
        return item;
    }

    public void clearAll() {
        PropertyMap map = (PropertyMap) this.appContext;
        if (!map.isEmpty()) {
            for (Object value : map.values()) {
                ValueUtils.checkNull(value);
                throw null;
            }
            map.clear();
        }
    }

    public PakManager() {
        long[] emptyLongs = LongArrays.EMPTY;
        this.appContext = new PropertyMap();
        store = new HashedObjectSet();
        pakDirs = new ArrayList<>();
        pakCache = new ArrayList<>();
        remoteSource = new ArrayList<>();
        prefsHolder = new ArrayList<>();
        merger = new ArrayList<>();
        listener = new PakListener(this);
    }
}
