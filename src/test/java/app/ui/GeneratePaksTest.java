package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.lk.mhzs.ui.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Generate from the running MainActivity's workbench tab (its Generate runs ActionDispatcher2 case 3): on a prepared pak
 * (zlib chunks, XORed) with a BattleItem table and a lobby table, Generate without pairs writes nothing; a pair picked by
 * taps, with its reverse, writes a modified pak whose source rows carry their targets' BPIDs (and the icon quality preset's
 * sizes), with the lobby table's ids swapped once, into a new file-list entry's folder; a side replaced on a pair's card is written as its
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GeneratePaksTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void generateWritesThePatchedPakIntoTheNewEntrysFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File pak = temp.newFile("pakchunk0-android.pak");
        Files.write(pak.toPath(), pak(new String[]{"Game/BattleItem.uasset", "Game/BattleItem.uexp", "Game/EmoteBPTable.uasset", "Game/EmoteBPTable.uexp"},
                new byte[][]{uasset(), rows(), uasset("RowStruct", "101003", "101005"), new byte[16]}));
        PreparedPakSession session = new PakPatcher(context).prepare(pak, "0", line -> kotlin.Unit.INSTANCE);
        new SettingsSetter(new SettingsRepository(), 0).invoke("1024");   // the settings screen's icon quality preset
        MainActivity activity = FileListTest.listing();   // the workbench tab, by a tap on the bottom bar
        View window = HomeJobsTest.window(activity);
        ChatRepository repository = prepared(activity, session);

        FileListTest.tap(window, "Generate");
        assertTrue(repository.uiState.getValue().isStarting);
        assertEquals(0, ModelIndex.storageDir(context).listFiles(File::isDirectory).length);

        // the reverse pair M762 -> AKM first, then AKM -> M762 and Generate
        for (String label : new String[]{ItemKind.WEAPON.label, "Source", "M762 #101005", "Target", "AKM #101003"}) {
            FileListTest.tap(window, label);
        }
        for (String label : PAIR) {
            FileListTest.tap(window, label);
        }
        // The file-list index's name is a hidden string, "" in this checkout: the save meets the files folder itself, the
        // status line shows that error and the list gets no entry; the entry's folder holds the modified pak.
        FileListTest.await(() -> HomeJobsTest.texts(window).stream().anyMatch(text -> text.contains("Is a directory")));
        assertTrue(HomeJobsTest.texts(window).contains("File list: 0"));
        // the step's log tells it too, until its Close
        assertEquals(2, HomeJobsTest.texts(window).stream().filter(text -> text.contains("Is a directory")).count());
        FileListTest.tap(window, "Close");
        assertEquals(1, HomeJobsTest.texts(window).stream().filter(text -> text.contains("Is a directory")).count());
        File[] folders = ModelIndex.storageDir(context).listFiles(File::isDirectory);
        assertEquals(1, folders.length);
        File modified = new File(folders[0], pak.getName());
        PreparedPakSession reread = new PakPatcher(context).prepare(modified, "1", line -> kotlin.Unit.INSTANCE);
        File table = new File(reread.extractDir, "Game/BattleItem.uexp");
        ParsedBattleItemTable parsed = QqFlashResolver.loadBattleItems(new File(reread.extractDir, "Game/BattleItem.uasset"), table);
        assertEquals(101005L, ((BattleItemTableRow) parsed.rows.get(101003L)).bpid);
        assertEquals(101003L, ((BattleItemTableRow) parsed.rows.get(101005L)).bpid);
        assertEquals(101004L, ((BattleItemTableRow) parsed.rows.get(101004L)).bpid);
        // the lobby table's rows swap their item ids in the name map, once for the pair and its reverse
        UAssetPackage emotes = UAssetPackage.parser.parse(Files.readAllBytes(new File(reread.extractDir, "Game/EmoteBPTable.uasset").toPath()));
        assertEquals("101005", emotes.lookup(1));
        assertEquals("101003", emotes.lookup(2));
        // the icon quality preset's sizes
        assertEquals(1024, PakTableRulesTest.ArchiveBytes.readInt(parsed.data, parsed.data.length - 32));
        assertEquals(0, PakTableRulesTest.ArchiveBytes.readInt(parsed.data, parsed.data.length - 28));
    }

    /** The taps that pick AKM -> M762 on the workbench tab and generate. */
    static final String[] PAIR = {ItemKind.WEAPON.label, "Source", "AKM #101003", "Target", "M762 #101005", "Generate"};

    /**
     * Prepare stops before its catalogue in this checkout (hidden file names, README): the screen's view model is given the
     * prepared paks and their catalogue (AKM 101003, M762 101005) as PakPreparer leaves them; all after that is taps.
     */
    static ChatRepository prepared(MainActivity activity, PreparedPakSession session, long... more) {
        ChatRepository repository = (ChatRepository) ViewModels.get(activity.getModelStore(), ChatRepository.class, null);
        List<HeaderItem> items = new java.util.ArrayList<>(java.util.Arrays.asList(new HeaderItem(101003, "AKM", 1, 101, ItemKind.WEAPON,
                "", "", true, "", "BattleItem"), new HeaderItem(101005, "M762", 1, 101, ItemKind.WEAPON, "", "", true, "", "BattleItem")));
        for (long id : more) {
            items.add(new HeaderItem(id, "Gun", 1, 101, ItemKind.WEAPON, "", "", true, "", "BattleItem"));
        }
        SkinData skin = new SkinData(Collections.singletonList(session), items, false, "key1", new LinkedHashSet(), new LinkedHashSet());
        repository.skinData = skin;
        repository.uiState.setValue(StateHolder.copy(repository.uiState.getValue(), skin.paks, null, null, null, null, null, null, null, null, false,
                "", 1f, false, false, false, null, false, 0, null, skin.availableTabs, skin.disabledTabs, 1032702));
        return repository;
    }

    /** A BattleItem table stored as a lone .uasset, whose rows Prepare lists from it, has the pair patched in that file. */
    @Test
    public void aBattleItemTableWithoutItsUexpIsPatchedInItsUasset() throws Exception {
        ParsedBattleItemTable patched = generated(new String[]{"Game/BattleItem.uasset"}, new byte[][]{loneTable()}, "Game/BattleItem.uasset");
        assertEquals(101005L, ((BattleItemTableRow) patched.rows.get(101003L)).bpid);
    }

    /** A BattleItem table that only a chunked entry outside the index holds, whose rows Prepare lists, has the pair patched in that entry. */
    @Test
    public void aBattleItemTableOutsideTheIndexIsPatchedInItsEntry() throws Exception {
        ParsedBattleItemTable patched = generated(new String[]{"Game/EmoteBPTable.uasset", null}, new byte[][]{uasset("RowStruct"), loneTable()}, "BattleItem.hidden");
        assertEquals(101005L, ((BattleItemTableRow) patched.rows.get(101003L)).bpid);
    }

    /** A BattleItem table in one file: its header, then its rows. */
    static byte[] loneTable() throws Exception {
        ByteArrayOutputStream table = new ByteArrayOutputStream();
        table.write(uasset());
        table.write(rows());
        return table.toByteArray();
    }

    /** Generates PAIR by taps on the pak of these files, then reads the table (one file) at path in the written pak's prepare. */
    private ParsedBattleItemTable generated(String[] names, byte[][] files, String path) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File pak = temp.newFile("pakchunk0-android.pak");
        Files.write(pak.toPath(), pak(names, files));
        MainActivity activity = FileListTest.listing();
        View window = HomeJobsTest.window(activity);
        prepared(activity, new PakPatcher(context).prepare(pak, "0", line -> kotlin.Unit.INSTANCE));
        for (String label : PAIR) {
            FileListTest.tap(window, label);
        }
        FileListTest.await(() -> HomeJobsTest.texts(window).stream().anyMatch(text -> text.contains("Is a directory")));
        File modified = new File(ModelIndex.storageDir(context).listFiles(File::isDirectory)[0], pak.getName());
        File patched = new File(new PakPatcher(context).prepare(modified, "1", line -> kotlin.Unit.INSTANCE).extractDir, path);
        return QqFlashResolver.loadBattleItems(patched, patched);
    }

    /** A side replaced on a pair's card (row 2 the source, row 3 the target, then an item) is generated as its replacement. */
    @Test
    public void sidesReplacedOnAPairsCardAreGeneratedAsTheirReplacements() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File pak = temp.newFile("pakchunk0-android.pak");
        Files.write(pak.toPath(), pak(new String[]{"Game/BattleItem.uasset", "Game/BattleItem.uexp"}, new byte[][]{uasset(), rows()}));
        MainActivity activity = FileListTest.listing();
        View window = HomeJobsTest.window(activity);
        prepared(activity, new PakPatcher(context).prepare(pak, "0", line -> kotlin.Unit.INSTANCE), 101001, 101002, 101007, 101008);
        for (String label : new String[]{ItemKind.WEAPON.label, "Source", "AKM #101003", "Target", "M762 #101005", "Source", "Gun #101001",
                "Target", "Gun #101002", "101003 -> 101005 (" + ItemKind.WEAPON.label + ")", "3", "Gun #101007",
                "101001 -> 101002 (" + ItemKind.WEAPON.label + ")", "2", "Gun #101008", "Generate"}) {
            int[] row = {label.length() == 1 ? Integer.parseInt(label) : -1};
            FileListTest.tap(row[0] < 0 ? window : FileListTest.dialog(), n -> row[0] < 0 ? n instanceof TextNode && label.equals(((TextNode) n).text)
                    : n instanceof ClickableNode && row[0]-- == 0);
        }
        FileListTest.await(() -> HomeJobsTest.texts(window).stream().anyMatch(text -> text.contains("Is a directory")));
        File modified = new File(ModelIndex.storageDir(context).listFiles(File::isDirectory)[0], pak.getName());
        PreparedPakSession reread = new PakPatcher(context).prepare(modified, "1", line -> kotlin.Unit.INSTANCE);
        ParsedBattleItemTable parsed = QqFlashResolver.loadBattleItems(new File(reread.extractDir, "Game/BattleItem.uasset"),
                new File(reread.extractDir, "Game/BattleItem.uexp"));
        assertEquals(101007L, ((BattleItemTableRow) parsed.rows.get(101003L)).bpid);
        assertEquals(101002L, ((BattleItemTableRow) parsed.rows.get(101008L)).bpid);
        assertEquals(101001L, ((BattleItemTableRow) parsed.rows.get(101001L)).bpid);
    }

    @Test
    public void bidirectionalPairSwapsTheBpidsOfBothRows() throws Exception {
        File header = temp.newFile("BattleItem.uasset");
        Files.write(header.toPath(), uasset());
        File data = temp.newFile("BattleItem.uexp");
        Files.write(data.toPath(), rows());
        ParsedBattleItemTable table = QqFlashResolver.loadBattleItems(header, data);
        java.util.Map<Long, Long> bpids = new java.util.LinkedHashMap<>();
        PakPatcher.collectValues(table, bpids, new java.util.LinkedHashMap<>());
        DetectedPakAsset asset = new DetectedPakAsset(TableType.BATTLE_ITEM, "BattleItem.uasset", "BattleItem.uexp", "BattleItem");
        List results = PakPatcher.patchBattleItems(table, asset, Collections.singletonList(new ItemPair(101003, 101005)), true, bpids,
                new java.util.LinkedHashMap<>(), data);
        // each row takes the other's BPID as read before any change
        assertEquals(2, results.size());
        assertEquals(101005, PakTableRulesTest.ArchiveBytes.readInt(table.data, ((BattleItemTableRow) table.rows.get(101003L)).bpidOffset));
        assertEquals(101003, PakTableRulesTest.ArchiveBytes.readInt(table.data, ((BattleItemTableRow) table.rows.get(101005L)).bpidOffset));
    }

    @Test
    public void metroRecipesFollowWeaponAndAccessoryPairsByTheirSettings() {
        Identifier gun = new Identifier(101003, "AKM", -1, "a", "BattleItem", 1, 101);
        Identifier metroGun = new Identifier(1101003, "AKM ", -1, "b", MergeEngine.METRO_TABLE, 1, 101);
        Identifier grip = new Identifier(202001, "Grip", -1, "a", "BattleItem", 2, 201);
        Identifier metroGrip = new Identifier(1202001, "Grip", -1, "b", MergeEngine.METRO_TABLE, 2, 201);
        List sessions = Collections.singletonList(new PreparedPakSession("PAK0", "p.pak", "", temp.getRoot(), temp.getRoot(), temp.getRoot(), temp.getRoot(),
                new TableScan(0, Collections.emptyList()), null,
                java.util.Arrays.asList(gun, metroGun, grip, metroGrip)));
        List pairs = java.util.Arrays.asList(new ItemPair(101003, 101005), new ItemPair(202001, 202002));
        MergeEngine engine = new MergeEngine();

        assertEquals(Collections.singletonList(new ItemPair(1101003, 101005)), engine.merge(sessions, pairs, true, false));
        assertEquals(Collections.singletonList(new ItemPair(1202001, 202002)), engine.merge(sessions, pairs, false, true));
        // a Metro item the user paired by hand keeps that pair
        assertEquals(Collections.emptyList(), engine.merge(sessions, java.util.Arrays.asList(pairs.get(0), new ItemPair(1101003, 101007)), true, true));
    }

    static void putInt(ByteArrayOutputStream out, long value) {
        for (int i = 0; i < 4; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    static void putString(ByteArrayOutputStream out, String text) {
        putInt(out, text.length() + 1);
        out.write(text.getBytes(StandardCharsets.US_ASCII), 0, text.length());
        out.write(0);
    }

    /** A table's UAsset header: magic, no custom versions, folder name, then the name map (by default the BattleItem row struct's). */
    static byte[] uasset(String... names) {
        if (names.length == 0) {
            names = new String[]{"RowStruct", "BPID_5_AB", "IntProperty", "ItemID_2_CD", "ItemBigIcon_n_3", "ItemSmallIcon_n_4", "NameProperty", "ItemName_1"};
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0xC1, (byte) 0x83, 0x2A, (byte) 0x9E}, 0, 4);
        out.write(new byte[24], 0, 24);
        putString(out, "None");
        putInt(out, 0);
        putInt(out, names.length);
        putInt(out, out.size() + 4);
        for (String name : names) {
            putString(out, name);
            putInt(out, 0x11223344);
        }
        return out.toByteArray();
    }

    /** Ten rows: id, padding, UTF-16 name, then a BPID property (name 1, IntProperty 2) whose value is the row's id; a size record. */
    static byte[] rows() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (long id = 101001; id <= 101010; id++) {
            putInt(out, id);
            out.write(new byte[25], 0, 25);
            String name = "Gun" + id;
            putInt(out, -(name.length() + 1));
            byte[] utf16 = name.getBytes(StandardCharsets.UTF_16LE);
            out.write(utf16, 0, utf16.length);
            out.write(new byte[2 + 7], 0, 9);
            putInt(out, 1); putInt(out, 0); putInt(out, 2); putInt(out, 0); putInt(out, 4); putInt(out, 0); out.write(0);
            putInt(out, id);
        }
        // an icon size record: type 2, version 4, eight sizes with zeros among them
        out.write(new byte[]{2, 4}, 0, 2);
        for (int size : new int[]{256, 0, 256, 0, 0, 0, 0, 0}) {
            putInt(out, size);
        }
        return out.toByteArray();
    }

    /** A pak as QuickBMS reads it: per file an entry record and its data (one zlib chunk, XORed), then the index (without the null names) and the footer. */
    static byte[] pak(String[] names, byte[][] files) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long[] headers = new long[names.length];
        byte[][] blocks = new byte[names.length][];
        for (int i = 0; i < names.length; i++) {
            java.util.zip.Deflater deflater = new java.util.zip.Deflater(1);
            deflater.setInput(files[i]);
            deflater.finish();
            byte[] buffer = new byte[files[i].length + 64];
            blocks[i] = java.util.Arrays.copyOf(buffer, deflater.deflate(buffer));
            for (int k = 0; k < blocks[i].length; k++) {
                blocks[i][k] ^= 0x79;
            }
            headers[i] = out.size();
            record(out, 0, files[i].length, blocks[i].length, headers[i] + 94);
            out.write(blocks[i], 0, blocks[i].length);
        }
        long index = out.size();
        putString(out, "../../../");
        putInt(out, java.util.Arrays.stream(names).filter(java.util.Objects::nonNull).count());
        for (int i = 0; i < names.length; i++) {
            if (names[i] == null) {
                continue;   // an entry that the index leaves out
            }
            putString(out, names[i]);
            record(out, headers[i], files[i].length, blocks[i].length, headers[i] + 94);
        }
        long indexSize = out.size() - index;
        putInt(out, QuickBms.MAGIC);
        putInt(out, 3);
        putInt(out, index); putInt(out, 0);
        putInt(out, indexSize); putInt(out, 0);
        out.write(new byte[20], 0, 20);
        return out.toByteArray();
    }

    /** hash, offset, size, zlib flag, stored size, reserved, one chunk (start, end), chunk size, XOR flag */
    private static void record(ByteArrayOutputStream out, long offset, int size, int stored, long chunk) {
        out.write(new byte[20], 0, 20);
        putInt(out, offset); putInt(out, 0);
        putInt(out, size); putInt(out, 0);
        putInt(out, 1);
        putInt(out, stored); putInt(out, 0);
        out.write(new byte[21], 0, 21);
        putInt(out, 1);
        putInt(out, chunk); putInt(out, 0);
        putInt(out, chunk + stored); putInt(out, 0);
        putInt(out, 65536);
        out.write(1);
    }
}
