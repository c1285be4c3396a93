/*
 * Coroutine body that turns item pairs into loaded configs by writing metadata for detected pak
 * assets. It keeps the scanned assets whose kind is supported and allowed and that have a uexp
 * path, then removes duplicate uasset/uexp pairs. Next it gathers every source and target id from
 * the entries and searches distinct uasset files under pakDataDir for exports with those ids,
 * recording each export's index. Finally each unique asset goes to MetadataWriter.write with those
 * indexes. Failed writes are reported through warnings and dropped, and empty entries or no
 * eligible assets give an empty list.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ConfigFileLoader extends LambdaBase implements Function2 {
    /**
     * Receives the CoroutineScope passed to create; invokeSuspend reads it back at its start.
     */
    public Object result;
    public final List entries;
    public final TableScan source;
    public final MetadataWriter resolver;
    public final File pakDataDir;
    public final Set allowedIds;
    public final File filesDir;
    public final Function1 warnings;

    public ConfigFileLoader(List entries, TableScan source, MetadataWriter resolver, File pakDataDir, Set allowedIds, File filesDir, Function1 warnings, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.entries = entries;
        this.source = source;
        this.resolver = resolver;
        this.pakDataDir = pakDataDir;
        this.allowedIds = allowedIds;
        this.filesDir = filesDir;
        this.warnings = warnings;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh copy through create and starts it with Unit, so the result
        // field of this instance is never shared between runs.
        return ((ConfigFileLoader)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies every captured field into a new instance bound to the given continuation.
        ConfigFileLoader loader = new ConfigFileLoader(this.entries, this.source, this.resolver, this.pakDataDir, this.allowedIds, this.filesDir, this.warnings, continuation);
        loader.result = value;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineScope scope = (CoroutineScope)this.result;
        // Rethrows if the resume value carries a failure, before any work starts.
        ResultKt.throwOnFailure(outcome);
        List entries = this.entries;
        if(!entries.isEmpty()) {
            TableScan source = this.source;
            Iterable assets = source.assets;
            ArrayList candidates = new ArrayList();
            for(Object item: assets) {
                DetectedPakAsset asset = (DetectedPakAsset)item;
                // An asset becomes a candidate only if its kind is in SUPPORTED_TYPES and also in
                // allowedIds, and it has a non-null uexp path.
                if(MetadataWriter.SUPPORTED_TYPES.contains(asset.kind)) {
                    TableType type = asset.kind;
                    if(this.allowedIds.contains(type) && asset.uexpPath != null) {
                        candidates.add(item);
                    }
                }
            }
            // The pair of uasset and uexp paths is the dedupe key, and the first occurrence wins
            // in list order. Two assets with the same pair give one write, while the same uasset
            // with different uexp paths gives two.
            HashSet seenKeys = new HashSet();
            ArrayList uniqueAssets = new ArrayList();
            int candidateCount = candidates.size();
            // This index is declared here but drives the later write loop over uniqueAssets.
            int uniqueIndex = 0;
            for(int candidateIndex = 0; candidateIndex < candidateCount; ++candidateIndex) {
                Object item = candidates.get(candidateIndex);
                DetectedPakAsset asset = (DetectedPakAsset)item;
                String fileName = asset.uassetPath;
                String assetPath = asset.uexpPath;
                if(seenKeys.add(new Pair(fileName, assetPath))) {
                    uniqueAssets.add(item);
                }
            }
            if(!uniqueAssets.isEmpty()) {
                ArrayList ids = new ArrayList();
                for(Object item: entries) {
                    // Each entry adds its source and target as strings, and String.valueOf turns
                    // null into "null". For example, entries (A,B) and (B,C) give [A,B,B,C], and
                    // idSet becomes {A,B,C}.
                    String[] pair = new String[2];
                    ItemPair entry = (ItemPair)item;
                    pair[0] = String.valueOf(entry.source);
                    pair[1] = String.valueOf(entry.target);
                    CollectionUtils.addAll(ids, ArraysKt.asList(pair));
                }
                Set idSet = CollectionUtils.toSet(ids);
                Iterable allAssets = source.assets;
                byte[] header = MetadataWriter.HEADER;
                // This mutable copy shrinks as ids are resolved, and once it is empty no further
                // files are read.
                Set remainingIds = CollectionUtils.toMutableSet((Iterable)idSet);
                LinkedHashMap resolvedValues = new LinkedHashMap();
                HashSet seenFiles = new HashSet();
                ArrayList distinctFiles = new ArrayList();
                // The export search covers every scanned asset, not just the filtered candidates,
                // and keeps one asset per uasset path.
                for(Object item: allAssets) {
                    if(seenFiles.add(((DetectedPakAsset)item).uassetPath)) {
                        distinctFiles.add(item);
                    }
                }
                int fileCount = distinctFiles.size();
                int fileIndex = 0;
                while(true) {
                    // Reset on each pass so that a failed parse or a missing file leaves parsed
                    // null and adds nothing.
                    Object parsed = null;
                    if(fileIndex >= fileCount) {
                        break;
                    }
                    Object item = distinctFiles.get(fileIndex);
                    ++fileIndex;
                    DetectedPakAsset asset = (DetectedPakAsset)item;
                    if(!remainingIds.isEmpty()) {
                        File assetFile = new File(this.pakDataDir, asset.uassetPath);
                        // Paths that do not name an existing regular file are skipped without a
                        // warning.
                        if(assetFile.isFile()) {
                            Object parseOutcome;
                            // Read or parse errors are captured as a failure result instead of
                            // ending the coroutine.
                            try {
                                parseOutcome = UAssetPackage.parser.parse(FileUtils.readBytes(assetFile));
                            }
                            catch(Throwable throwable) {
                                parseOutcome = ResultKt.createFailure(throwable);
                            }
                            if(!(parseOutcome instanceof Failure)) {
                                parsed = parseOutcome;
                            }
                            UAssetPackage uAssetPackage = (UAssetPackage)parsed;
                            if(uAssetPackage != null) {
                                // Iterates over a snapshot list because matched ids are removed
                                // from remainingIds inside the loop. The first file whose package
                                // has an export for an id decides that id's index.
                                for(String id: (List<String>)CollectionUtils.toList(remainingIds)) {
                                    UAssetName export = uAssetPackage.findExport(id);
                                    if(export == null) {
                                        continue;
                                    }
                                    resolvedValues.put(id, export.index);
                                    remainingIds.remove(id);
                                }
                            }
                        }
                    }
                }
                MetadataWriter resolver = this.resolver;
                File filesDir = this.filesDir;
                File pakDataDir = this.pakDataDir;
                List allEntries = this.entries;
                Function1 warnings = this.warnings;
                ArrayList loaded = new ArrayList();
                int uniqueCount = uniqueAssets.size();
                while(uniqueIndex < uniqueCount) {
                    Object item = uniqueAssets.get(uniqueIndex);
                    ++uniqueIndex;
                    DetectedPakAsset asset = (DetectedPakAsset)item;
                    Object written;
                    try {
                        // Exceptions from a single asset are caught, so one bad asset does not
                        // stop the rest.
                        written = MetadataWriter.write(resolver, filesDir, pakDataDir, asset, allEntries, resolvedValues, warnings);
                    }
                    catch(Throwable throwable) {
                        written = ResultKt.createFailure(throwable);
                    }
                    // A failure is reported as "tableName: message", using the exception's simple
                    // class name when it has no message, for example "Items: IOException".
                    Throwable error = ResultBox.exceptionOrNull(written);
                    if(error != null) {
                        String displayName = asset.tableName;
                        String message = error.getMessage();
                        if(message == null) {
                            message = error.getClass().getSimpleName();
                        }
                        warnings.invoke(displayName + ": " + message);
                        written = null;
                    }
                    // A failed write, or a write whose result is null, adds nothing to the output.
                    LoadedConfig config = (LoadedConfig)written;
                    if(config != null) {
                        loaded.add(config);
                    }
                }
                // Configs keep the order of uniqueAssets, which follows the scan's asset order.
                return loaded;
            }
        }
        return EmptyList.INSTANCE;
    }
}
