package app.ui;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rewrites the item-keyed lobby tables for a set of replacement pairs: a table's rows are keyed by
 * the item id as an FName, so swapping the two ids' entries in the UAsset name map swaps which row
 * belongs to which item.
 */
public final class MetadataWriter {
    /** The tables whose rows are keyed by item id. */
    public static final Set SUPPORTED_TYPES = ItemTypeSets.lobbyItemTypes;
    /** The UAsset package magic. */
    public static final byte[] HEADER = {(byte) 0xC1, (byte) 0x83, 0x2A, (byte) 0x9E};

    public final PakUtil util;

    public MetadataWriter(PakUtil util) {
        this.util = util;
    }

    /**
     * Swaps the name-map entries of each pair whose two ids both name a row of the asset (once for a pair and its reverse), and
     * writes the result under outputDir at the asset's path. Returns null when no pair applies.
     * Ids that resolvedValues (id to name index, from every table) lacks are reported once.
     */
    public static LoadedConfig write(MetadataWriter writer, File outputDir, File pakDataDir, DetectedPakAsset asset, List pairs, Map resolvedValues, Function1 warnings) throws IOException {
        File source = new File(pakDataDir, asset.uassetPath);
        byte[] data = Files.readAllBytes(source.toPath());
        for (int i = 0; i < HEADER.length; i++) {
            if (data.length < HEADER.length || data[i] != HEADER[i]) {
                throw new IllegalArgumentException("不是 UAsset 文件: " + asset.uassetPath);
            }
        }
        UAssetPackage names = UAssetPackage.parser.parse(data);
        ArrayList swapped = new ArrayList();
        for (Object element : pairs) {
            ItemPair pair = (ItemPair) element;
            String sourceId = String.valueOf(pair.source);
            String targetId = String.valueOf(pair.target);
            if (names.findExport(sourceId) == null || names.findExport(targetId) == null) {
                if (!resolvedValues.isEmpty() && (!resolvedValues.containsKey(sourceId) || !resolvedValues.containsKey(targetId))) {
                    warnings.invoke(asset.tableName + ": " + sourceId + " -> " + targetId + " 不在任何表内");
                }
                continue;
            }
            // a pair's swap already done by the same pair or its reverse stays: a second swap would undo it
            if (swapped.contains(pair) || swapped.contains(new ItemPair(pair.target, pair.source))) {
                continue;
            }
            Region2 sourceEntry = PakUtil.findEntryByName(writer.util, data, sourceId);
            Region2 targetEntry = PakUtil.findEntryByName(writer.util, data, targetId);
            data = PakUtil.swapEntries(writer.util, data, sourceEntry, targetEntry);
            swapped.add(pair);
        }
        if (swapped.isEmpty()) {
            return null;
        }
        File output = new File(outputDir, asset.uassetPath);
        output.getParentFile().mkdirs();
        Files.write(output.toPath(), data);
        return new LoadedConfig(asset, asset.uassetPath, output, swapped);
    }
}
