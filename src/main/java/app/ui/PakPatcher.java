/*
 * Turns an original pak into a prepared session, then into a patched copy. prepare hashes the file
 * and unpacks it into a fresh work directory with the embedded script. It saves the entry listing,
 * finds the item tables among the extracted .uasset files and gathers their rows. When no
 * BattleItem asset is listed, it scans the pak's bytes for one. applyPatches must run on a session
 * that prepare returned: it patches BattleItem rows per pair, adds preset and lobby-table changes,
 * copies the pak, and writes each changed file back at the header offset recorded in the saved
 * listing.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Prepares original paks (unpacks them with the QuickBMS script, finds the item tables and reads
 * their rows) and writes modified copies (BattleItem BPID and icon patches, name-map swaps of the
 * other tables), putting each changed file back into the copy's own blocks.
 */
public final class PakPatcher {
    public static final Object DEFAULT_TAG = "pak_patcher";
    public static final String WORK_DIR = "pak_work";
    /**
     * Name of the saved QuickBMS listing inside a run directory. applyPatches reads it back
     * through readEntryList to find each entry's header offset.
     */
    public static final String ENTRY_LIST = "entries.txt";
    // An entry record without chunks: hash, offset, size, flags, stored size, reserved, count, chunk size, XOR flag.
    public static final int RECORD_SIZE = 20 + 8 + 8 + 4 + 8 + 21 + 4 + 4 + 1;
    /**
     * Written to unpack.bms in each run directory and passed to both QuickBMS calls in prepare:
     * the extracting one (-o) and the listing one (-l).
     */
    public static final String SCRIPT = "# pak unpacker\n"
            + "idstring \"\\xe1\\x12\\x6f\\x5a\"\n"
            + "goto -44\n"
            + "get MAGIC long\nget VERSION long\nget INDEX_OFFSET longlong\nget INDEX_SIZE longlong\n"
            + "goto INDEX_OFFSET\n"
            + "get MOUNT_POINT string\nget FILES long\n"
            + "for i = 0 < FILES\n"
            + "    get NAME string\n    getdstring HASH 20\n    get OFFSET longlong\n    get SIZE longlong\n"
            + "    get FLAGS long\n    get ZSIZE longlong\n    getdstring RESERVED 21\n    get CHUNKS long\n"
            + "    # chunks: start and end, XORed with 0x79 when XOR is set, zlib when FLAGS & 1\n"
            + "    putarray 0 CHUNKS 0\n"
            + "next i\n";

    /**
     * Supplies the files directory that holds work directories, and the native library directory
     * used for the recorded QuickBMS command path.
     */
    public final Context appContext;

    public PakPatcher(Context context) {
        this.appContext = context;
    }

    /** Unpacks one original pak and scans it: the session that SlotCache caches for its slot. */
    public final PreparedPakSession prepare(File pakFile, String slotNumber, Function1 log) throws IOException {
        // Rejects missing paths and directories before any hashing or directory work happens.
        if (!pakFile.isFile()) {
            throw new IllegalArgumentException("PAK 文件不存在: " + pakFile.getName());
        }
        String sha256 = sha256(pakFile);
        // The work directory is keyed by the first 16 hex digits of the content hash plus the
        // slot, so the same pak in the same slot maps to one directory every time. For example, a
        // hash beginning 0123456789abcdef in slot 2 gives pak_work/0123456789abcdef_2.
        File runDir = new File(new File(appContext.getFilesDir(), WORK_DIR), sha256.substring(0, 16) + "_" + slotNumber);
        // Wiping first keeps files from an earlier run out of the walk below. If leftovers survive
        // the wipe, mkdirs returns false and prepare throws.
        deleteTree(runDir);
        File extractDir = new File(runDir, "extract");
        if (!extractDir.mkdirs()) {
            throw new IllegalStateException("无法创建目录: " + extractDir);
        }
        File bmsFile = new File(runDir, "unpack.bms");
        Files.write(bmsFile.toPath(), SCRIPT.getBytes(StandardCharsets.UTF_8));
        String slotLabel = "PAK" + slotNumber;
        log.invoke(slotLabel + " 正在解包 " + pakFile.getName());
        ArrayList<String> output = new ArrayList<>();
        // Extraction runs first. The listing run reuses the same output list after it is cleared,
        // so entries.txt holds only the listing's lines.
        QuickBmsResult extracted = runQuickBms(Arrays.asList("-o", bmsFile.getPath(), pakFile.getPath(), extractDir.getPath()), output);
        if (!extracted.success) {
            throw new IllegalStateException(slotLabel + " 解包失败: " + extracted.errorMessage);
        }
        output.clear();
        QuickBmsResult listed = runQuickBms(Arrays.asList("-l", bmsFile.getPath(), pakFile.getPath()), output);
        if (!listed.success) {
            throw new IllegalStateException(slotLabel + " 读取文件列表失败: " + listed.errorMessage);
        }
        // The listing is persisted because applyPatches runs later from the session and needs each
        // entry's header offset.
        Files.write(new File(runDir, ENTRY_LIST).toPath(), output, StandardCharsets.UTF_8);

        List<File> files;
        try (Stream<java.nio.file.Path> walk = Files.walk(extractDir.toPath())) {
            // Sorting by path makes the asset order, and so the row order in codeTable,
            // independent of the file system's walk order.
            files = walk.map(java.nio.file.Path::toFile).filter(File::isFile).sorted(Comparator.comparing(File::getPath)).collect(Collectors.toList());
        }
        ArrayList<DetectedPakAsset> assets = new ArrayList<>();
        for (File file : files) {
            String name = file.getName();
            if (!name.endsWith(".uasset")) {
                continue;
            }
            String base = name.substring(0, name.length() - ".uasset".length());
            // Only .uasset files whose base name TableType recognises become assets. A same-folder
            // .uexp is recorded when present; otherwise the path is null and readers take data
            // from the .uasset.
            TableType type = TableType.fromTableName(base);
            if (type == null) {
                continue;
            }
            File uexp = new File(file.getParentFile(), base + ".uexp");
            assets.add(new DetectedPakAsset(type, relativePath(extractDir, file), uexp.isFile() ? relativePath(extractDir, uexp) : null, type.tableName));
        }
        ArrayList<Identifier> codeTable = new ArrayList<>();
        for (DetectedPakAsset asset : assets) {
            // A table that fails to parse is logged and skipped, so one bad table does not abort
            // the session.
            try {
                readRows(extractDir, asset, codeTable);
            } catch (Exception e) {
                log.invoke(slotLabel + " " + asset.tableName + " 解析失败: " + e.getMessage());
            }
        }
        ArchiveInfo hidden = null;
        boolean hasBattleItem = false;
        for (DetectedPakAsset asset : assets) {
            // Every asset is checked, so the byte scan below runs only when no listed asset is a
            // BattleItem table.
            hasBattleItem |= asset.kind == TableType.BATTLE_ITEM;
        }
        if (!hasBattleItem) {
            hidden = findHiddenBattleItem(pakFile);
            if (hidden != null) {
                File hiddenFile = new File(extractDir, "BattleItem.hidden");
                try {
                    // The entry's chunks are written out as BattleItem.hidden and parsed with that
                    // one file as both header and data. applyPatches later rereads the file under
                    // the same name.
                    Files.write(hiddenFile.toPath(), ArchiveReader.readChunks(pakFile, hidden));
                    ParsedBattleItemTable table = QqFlashResolver.loadBattleItems(hiddenFile, hiddenFile);
                    addBattleItemRows(table, "BattleItem.hidden", TableType.BATTLE_ITEM.tableName, codeTable);
                } catch (Exception e) {
                    hidden = null;   // no rows offered, none to patch
                    log.invoke(slotLabel + " BattleItem 解析失败: " + e.getMessage());
                }
            }
        }
        log.invoke(slotLabel + " 找到 " + assets.size() + " 个表, " + codeTable.size() + " 个物品");
        // TableScan counts every extracted file, not only the detected assets.
        return new PreparedPakSession(slotLabel, pakFile.getName(), sha256, runDir, pakFile, bmsFile, extractDir,
                new TableScan(files.size(), assets), hidden, codeTable);
    }

    private static void readRows(File extractDir, DetectedPakAsset asset, List<Identifier> codeTable) throws Exception {
        File uasset = new File(extractDir, asset.uassetPath);
        // BattleItem-type tables yield full rows with names, types and subtypes; their data comes
        // from the .uexp when one exists.
        if (ItemTypeSets.battleItemTypes.contains(asset.kind)) {
            File data = asset.uexpPath != null ? new File(extractDir, asset.uexpPath) : uasset;
            addBattleItemRows(QqFlashResolver.loadBattleItems(uasset, data), asset.uassetPath, asset.tableName, codeTable);
            return;
        }
        // Other tables: their row names are the item ids.
        UAssetPackage names = UAssetPackage.parser.parse(Files.readAllBytes(uasset.toPath()));
        for (UAssetName name : names.names) {
            String text = name.text;
            // Only name-map entries of 1 to 10 digits count, which also keeps parseLong within
            // long range. Ids below 1000 are dropped. For example, "404" is skipped, while
            // "1010001" becomes a row with an empty name and zero type and subtype.
            if (text.isEmpty() || text.length() > 10 || !text.chars().allMatch(Character::isDigit)) {
                continue;
            }
            long id = Long.parseLong(text);
            if (id >= 1000) {
                codeTable.add(new Identifier(id, "", -1, asset.uassetPath, asset.tableName, 0, 0));
            }
        }
    }

    private static void addBattleItemRows(ParsedBattleItemTable table, String path, String tableName, List<Identifier> codeTable) {
        // Each parsed row becomes an Identifier tagged with the given path and table name, so
        // hidden rows carry the BattleItem.hidden path.
        for (Object value : table.rows.values()) {
            BattleItemTableRow row = (BattleItemTableRow) value;
            codeTable.add(new Identifier(row.id, row.name, -1, path, tableName, row.itemType, row.itemSubtype));
        }
    }

    /**
     * Looks through the pak for a chunked entry that no index names and that holds an item table
     * (XOR-coded BattleItem); returns its header, or null.
     */
    public static ArchiveInfo findHiddenBattleItem(File pakFile) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(pakFile, "r")) {
            long length = raf.length();
            // A 1 MiB window advances by its length minus 80, so consecutive windows overlap by 80
            // bytes. The checks need 73 bytes from a candidate, so a record straddling a boundary
            // is still seen whole: the second window starts at 1048496.
            byte[] window = new byte[1 << 20];
            for (long base = 0; base < length; base += window.length - 80) {
                raf.seek(base);
                int n = (int) Math.min(window.length, length - base);
                raf.readFully(window, 0, n);
                for (int i = 0; i + 73 <= n; i++) {
                    // offset 0 at +20, zlib flag at +36, a chunk count of 1..8192 at +69
                    if (readLong(window, i + 20) != 0 || (window[i + 36] & 1) == 0) {
                        continue;
                    }
                    // These cheap byte checks filter candidates before parseHeader reads from the
                    // file. Only a compressed header whose chunks decode to an item table is
                    // returned, and the first such header in file order wins.
                    int count = ArchiveReader.readIntAt(window, i + 69);
                    if (count < 1 || count > 8192) {
                        continue;
                    }
                    ArchiveInfo info = ArchiveReader.parseHeader(raf, base + i, length);
                    if (info == null || !info.compressed) {
                        continue;
                    }
                    try {
                        // A DecodeException means the bytes only looked like a header, so scanning
                        // continues at the next byte. Other exceptions propagate to the caller.
                        if (MultiPolicy.isItemTable(ArchiveReader.readChunks(pakFile, info))) {
                            return info;
                        }
                    } catch (DecodeException ignored) {
                        // not a readable entry
                    }
                }
                // Stops once this window reached the end of the file, instead of stepping on and
                // rereading a short tail that was already scanned.
                if (base + n >= length) {
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Writes a modified copy of the session's pak into outputDir: for each pair the source row of
     * every BattleItem table takes the target row's BPID and icons (and the target the source's
     * when bidirectional); the other tables swap the pair's row names through MetadataWriter; a
     * quality preset rewrites the tables' icon size records. The changed files go back into the
     * copy's own blocks with PakUtil.patchFiles.
     */
    public final ProcessedPakFile applyPatches(PreparedPakSession session, List pairs, File outputDir, boolean bidirectional, MetadataWriter resolver, Set allowedTypes, QualityPreset preset, Function1 log) throws Exception {
        // The patched directory is wiped on each call, so outputs of an earlier apply on the same
        // session never reach this one.
        File patchDir = new File(session.runDir, "patched");
        deleteTree(patchDir);
        ArrayList<BattleItemPatchResult> results = new ArrayList<>();
        LinkedHashMap<String, File> changedFiles = new LinkedHashMap<>();
        // All BattleItem tables are read first: a pair may take its target's values from another
        // table (a Metro row and a normal skin), the first table holding an id giving its values.
        LinkedHashMap<DetectedPakAsset, ParsedBattleItemTable> tables = new LinkedHashMap<>();
        LinkedHashMap<Long, Long> bpids = new LinkedHashMap<>();
        // Each id maps to four icon references in the order big, small, white, kill-white, the
        // same order patchRow uses for the row's icon offsets.
        LinkedHashMap<Long, Reference[]> icons = new LinkedHashMap<>();
        for (Object element : session.analysis.assets) {
            DetectedPakAsset asset = (DetectedPakAsset) element;
            if (!ItemTypeSets.battleItemTypes.contains(asset.kind)) {
                continue;
            }
            File uasset = new File(session.extractDir, asset.uassetPath);
            File data = asset.uexpPath != null ? new File(session.extractDir, asset.uexpPath) : uasset;
            ParsedBattleItemTable table = QqFlashResolver.loadBattleItems(uasset, data);
            tables.put(asset, table);
            collectValues(table, bpids, icons);
        }
        // the item table that only the hidden chunked entry holds, as prepare wrote it out and listed its rows
        if (session.hiddenBattleItem != null) {
            File hiddenFile = new File(session.extractDir, "BattleItem.hidden");
            ParsedBattleItemTable table = QqFlashResolver.loadBattleItems(hiddenFile, hiddenFile);
            // The hidden table gets a synthetic asset with no .uexp, so its data path is
            // BattleItem.hidden. That is also the key under which its header offset is added
            // below.
            tables.put(new DetectedPakAsset(TableType.BATTLE_ITEM, "BattleItem.hidden", null, TableType.BATTLE_ITEM.tableName), table);
            collectValues(table, bpids, icons);
        }
        // Patching starts only after every table's values are collected. Each row therefore takes
        // values from the maps, not from bytes that an earlier table's patching already changed.
        for (Map.Entry<DetectedPakAsset, ParsedBattleItemTable> entry : tables.entrySet()) {
            DetectedPakAsset asset = entry.getKey();
            ParsedBattleItemTable table = entry.getValue();
            String dataPath = asset.uexpPath != null ? asset.uexpPath : asset.uassetPath;
            File patched = new File(patchDir, dataPath);
            List<BattleItemPatchResult> changes = patchBattleItems(table, asset, pairs, bidirectional, bpids, icons, patched);
            if (!changes.isEmpty()) {
                // The patched file mirrors the data path under patched/ and is written only when a
                // row changed, so unchanged tables stay out of changedFiles.
                patched.getParentFile().mkdirs();
                Files.write(patched.toPath(), table.data);
                // changedFiles is keyed by pak-relative path. A later put for the same path, from
                // the preset or a config, replaces this file but keeps its place in order.
                changedFiles.put(dataPath, patched);
                results.addAll(changes);
                log.invoke(asset.tableName + " 修改 " + changes.size() + " 行");
            }
        }
        // The icon quality preset (SuspendTask case 2) rewrites the size records in copies of the BattleItem tables.
        if (preset != null) {
            for (Object element : session.analysis.scan(TableType.BATTLE_ITEM)) {
                DetectedPakAsset asset = (DetectedPakAsset) element;
                // Both files of each BattleItem table are copied into patched/ unless already
                // there, so a table patched above keeps its patched bytes for the preset to work
                // on. A null .uexp path is skipped.
                for (String path : new String[]{asset.uassetPath, asset.uexpPath}) {
                    File copy = new File(patchDir, path == null ? "" : path);
                    if (path != null && !copy.exists()) {
                        copy.getParentFile().mkdirs();
                        Files.copy(new File(session.extractDir, path).toPath(), copy.toPath());
                    }
                }
            }
            // invokeSuspend is called directly with a unit value; its result is cast to a list of
            // PatchedItem, each naming a changed file to put back.
            for (Object element : (List) new SuspendTask(preset, session.analysis, patchDir, null, 2).invokeSuspend(UnitValue.INSTANCE)) {
                changedFiles.put(((PatchedItem) element).dataName, ((PatchedItem) element).dataFile);
            }
        }
        // The lobby tables: ConfigFileLoader resolves the pair ids and has MetadataWriter swap their rows.
        List configs = resolver == null ? new ArrayList() : (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new ConfigFileLoader(pairs, session.analysis, resolver, session.extractDir, allowedTypes, patchDir, log, null));
        for (Object element : configs) {
            LoadedConfig config = (LoadedConfig) element;
            changedFiles.put(config.relativePath, config.file);
        }
        // When nothing changed there is nothing to write, so the call fails before the pak is
        // copied.
        if (changedFiles.isEmpty()) {
            throw new IllegalArgumentException(session.slotLabel + " 没有可修改的条目");
        }
        outputDir.mkdirs();
        File modifiedPak = new File(outputDir, session.originalName);
        // The original pak is copied over any existing file of the same name in outputDir, and
        // every later write goes to this copy.
        Files.copy(session.inputPak.toPath(), modifiedPak.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Map<String, Long> headers = readEntryList(new File(session.runDir, ENTRY_LIST));
        if (session.hiddenBattleItem != null) {
            // The hidden entry does not appear in the listing, so its header offset from the scan
            // is added under the BattleItem.hidden key.
            headers.put("BattleItem.hidden", session.hiddenBattleItem.headerOffset);
        }
        ArrayList<String> patchedPaths = new ArrayList<>();
        InfoLogger logger = message -> log.invoke(message);
        try (RandomAccessFile output = new RandomAccessFile(modifiedPak, "rw")) {
            for (Map.Entry<String, File> entry : changedFiles.entrySet()) {
                String path = entry.getKey();
                Long header = headers.get(path);
                // A changed path that the listing lacks throws IllegalArgumentException; the copy
                // already sits in outputDir by then.
                if (header == null) {
                    throw new IllegalArgumentException("PAK 内没有找到文件: " + path);
                }
                BlockTask task = blockTask(output, header);
                // PakUtil receives both the original extracted file and the patched one. Only
                // paths for which it reports at least one written block are listed as patched.
                int blocks = PakUtil.patchFiles(output, task, new File(session.extractDir, path), entry.getValue(), path, logger);
                if (blocks > 0) {
                    patchedPaths.add(path);
                }
            }
        }
        // The returned changes list the BattleItem results first, then the lobby configs.
        ArrayList methods = new ArrayList(results);
        methods.addAll(configs);
        return new ProcessedPakFile(session.slotLabel, session.originalName, modifiedPak, methods, patchedPaths);
    }

    /** The effective BPID and the icon names of every row, for ids no earlier table gave. */
    public static void collectValues(ParsedBattleItemTable table, Map<Long, Long> bpids, Map<Long, Reference[]> icons) {
        for (Object value : table.rows.values()) {
            BattleItemTableRow row = (BattleItemTableRow) value;
            // putIfAbsent keeps the first table's value for an id that appears in several tables;
            // the BPID is read through readRowOffset.
            bpids.putIfAbsent(row.id, ParsedBattleItemTable.readRowOffset(row));
            icons.putIfAbsent(row.id, new Reference[]{table.readReference(row.bigIconOffset), table.readReference(row.smallIconOffset),
                    table.readReference(row.whiteIconOffset), table.readReference(row.killWhiteIconOffset)});
        }
    }

    /**
     * Patches the table's bytes in place for each pair whose source row it holds: the row takes
     * the target's BPID and icons (values read before any change, so a bidirectional pair swaps).
     * One result per changed row.
     */
    public static List<BattleItemPatchResult> patchBattleItems(ParsedBattleItemTable table, DetectedPakAsset asset, List pairs, boolean bidirectional,
                                                               Map<Long, Long> bpids, Map<Long, Reference[]> icons, File patchedFile) {
        ArrayList<BattleItemPatchResult> results = new ArrayList<>();
        // Pairs run in list order. With bidirectional set, each pair also patches the reverse
        // direction right away. For example, with pair (101, 202), row 101 takes 202's values,
        // then row 202 takes 101's original values from the maps.
        for (Object element : pairs) {
            ItemPair pair = (ItemPair) element;
            patchRow(table, asset, pair.source, pair.target, bpids, icons, patchedFile, results);
            if (bidirectional) {
                patchRow(table, asset, pair.target, pair.source, bpids, icons, patchedFile, results);
            }
        }
        return results;
    }

    private static void patchRow(ParsedBattleItemTable table, DetectedPakAsset asset, long sourceId, long targetId, Map<Long, Long> bpids,
                                 Map<Long, Reference[]> icons, File patchedFile, List<BattleItemPatchResult> results) {
        BattleItemTableRow source = (BattleItemTableRow) table.rows.get(sourceId);
        // Returns without a result when this table lacks the source row or no table gave the
        // target id; either happens when tables hold different ids.
        if (source == null || !bpids.containsKey(targetId)) {
            return;
        }
        long newBpid = bpids.get(targetId);
        String dataPath = asset.uexpPath != null ? asset.uexpPath : asset.uassetPath;
        BattleItemBpidChange change = null;
        // The BPID is written only when it differs, otherwise change stays null. The recorded
        // relative offset is the BPID's distance from the end of the row's name.
        if (source.bpid != newBpid) {
            table.writeOffset(source, newBpid);
            change = new BattleItemBpidChange(asset.uassetPath, dataPath, source.id, source.name, source.bpid, newBpid,
                    source.bpidOffset, source.bpidOffset - source.nameEnd, table.schema != null);
        }
        Integer[] offsets = {source.bigIconOffset, source.smallIconOffset, source.whiteIconOffset, source.killWhiteIconOffset};
        Reference[] targetIcons = icons.get(targetId);
        boolean iconChanged = false;
        for (int i = 0; i < offsets.length; i++) {
            // An icon is written only where the row has that icon field and the target has a
            // reference for it. writeReference's return value reports whether bytes changed.
            if (offsets[i] != null && targetIcons[i] != null) {
                iconChanged |= table.writeReference(offsets[i], targetIcons[i]);
            }
        }
        // A result is recorded when the BPID or any icon changed; when only icons changed, its
        // change is null.
        if (change != null || iconChanged) {
            results.add(new BattleItemPatchResult(dataPath, patchedFile, sourceId, targetId, newBpid, false, change));
        }
    }

    /** Where and how the entry whose record starts at header is stored. */
    public static BlockTask blockTask(RandomAccessFile pak, long header) throws IOException {
        // A null parseHeader result is treated as an uncompressed entry. Its size is read at
        // header+28, after the 20-byte hash and 8-byte offset, and its data is taken to start
        // right after a chunkless record, at header+RECORD_SIZE (78).
        ArchiveInfo info = ArchiveReader.parseHeader(pak, header, pak.length());
        if (info == null) {
            pak.seek(header + 28);
            long size = ArchiveReader.readLongLE(pak);
            return new BlockTask(CompressionType.NONE, false, header + RECORD_SIZE, (int) size, 0, new ArrayList<>());
        }
        ArrayList<BlockEntry> chunks = new ArrayList<>();
        for (Object element : info.chunks) {
            ChunkLocation chunk = (ChunkLocation) element;
            chunks.add(new BlockEntry(chunk.offset, chunk.length));
        }
        // A compressed entry starts at its first chunk; get(0) throws if the entry has no chunks.
        ChunkLocation first = (ChunkLocation) info.chunks.get(0);
        return new BlockTask(CompressionType.ZLIB, info.compressed, first.offset, (int) info.compressedSize, info.chunkSize, chunks);
    }

    /** The QuickBMS list output: header offset, size and name per line. */
    public static Map<String, Long> readEntryList(File listFile) throws IOException {
        LinkedHashMap<String, Long> headers = new LinkedHashMap<>();
        for (String line : Files.readAllLines(listFile.toPath(), StandardCharsets.UTF_8)) {
            // Each line splits into at most three parts, so names containing spaces stay whole.
            // For example, "1234 567 Content/Items/Skin A.uasset" maps that name to offset 1234.
            // Shorter lines are ignored, a duplicate name keeps the last offset, and a non-numeric
            // first part throws NumberFormatException.
            String[] parts = line.trim().split(" ", 3);
            if (parts.length == 3) {
                headers.put(parts[2], Long.parseLong(parts[0]));
            }
        }
        return headers;
    }

    /** Runs the QuickBMS command line (the stand-in in stubs/ here) and collects its output lines. */
    public final QuickBmsResult runQuickBms(List<String> args, List<String> output) {
        ArrayList<String> command = new ArrayList<>();
        // The command list is built only for the returned result; QuickBms.run receives args
        // alone.
        command.add(new File(appContext.getApplicationInfo().nativeLibraryDir, "libquickbms.so").getPath());
        command.addAll(args);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        int code;
        try (PrintStream outStream = new PrintStream(out, true, "UTF-8"); PrintStream errStream = new PrintStream(err, true, "UTF-8")) {
            // Both streams autoflush in UTF-8, so their buffers hold all output once run returns.
            code = QuickBms.run(args, outStream, errStream);
        } catch (IOException e) {
            // An IOException becomes a result carrying its message and exit code -1 instead of
            // propagating.
            return new QuickBmsResult(command, e.getMessage(), -1);
        }
        // Standard output is split on newlines with empty lines dropped. An empty stderr gives a
        // null error.
        for (String line : new String(out.toByteArray(), StandardCharsets.UTF_8).split("\n")) {
            if (!line.isEmpty()) {
                output.add(line);
            }
        }
        String error = new String(err.toByteArray(), StandardCharsets.UTF_8).trim();
        return new QuickBmsResult(command, error.isEmpty() ? null : error, code);
    }

    public static String sha256(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[65536];
            int n;
            // Reads the file in 64 KiB blocks instead of loading a whole pak into memory.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two lowercase hex digits, giving 64 characters; prepare uses
                // the first 16 of them.
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this exception is only wrapped as
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    private static String relativePath(File root, File file) {
        // Separators are turned into forward slashes so these paths can serve as keys into the
        // listing map that readEntryList builds.
        return root.toPath().relativize(file.toPath()).toString().replace(File.separatorChar, '/');
    }

    private static long readLong(byte[] data, int offset) {
        // The low int is masked so a negative value does not sign-extend into the high word; for
        // example, low -1 and high 0 give 4294967295.
        return (ArchiveReader.readIntAt(data, offset) & 0xFFFFFFFFL) | ((long) ArchiveReader.readIntAt(data, offset + 4) << 32);
    }

    /**
     * Deletes depth-first because File.delete fails on non-empty directories. A missing path does
     * nothing, and failed deletes are ignored.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /**
     * The suspending form's resumption (ResumableContinuation): applyPatches above runs without suspending, so a
     * resumed call hands back the result its continuation carries.
     */
    public final Object applyPatches(PreparedPakSession session, List pairs, File outputDir, MetadataWriter resolver, Set allowedTypes, boolean bidirectional, Function1 log, Object progress, ResumableContinuation continuation) {
        // throwOnFailure rethrows a failed result's exception; otherwise the carried value is
        // returned as is.
        kotlin.ResultKt.throwOnFailure(continuation.result);
        return continuation.result;
    }
}
