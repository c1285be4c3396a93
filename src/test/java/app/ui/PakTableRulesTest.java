/*
 * Builds small UAsset images byte by byte and checks the reading rules that preparing and patching
 * paks rest on. The writing helpers lay out little-endian ints and name entries so each test knows
 * exactly where every name, tag and value lands. It also checks that a short name map fails as a
 * DecodeException, that a property value is found only behind a tag of the right size inside the
 * row, how rows from several paks merge, and how the item catalogue is ordered. ArchiveBytes reads
 * ints back at offsets the parser reports.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/** The table-reading rules that preparing and patching paks rest on. */
public class PakTableRulesTest {

    /**
     * Writes the int low byte first; ByteArrayOutputStream.write keeps only the low 8 bits, so
     * each shift yields one byte, e.g. 0x11223344 becomes 44 33 22 11.
     */
    private static void putInt(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >>> 8);
        out.write(value >>> 16);
        out.write(value >>> 24);
    }

    private static void putName(ByteArrayOutputStream out, String text) {
        boolean ascii = text.chars().allMatch(c -> c < 128);
        if (ascii) {
            // The count includes the trailing NUL, so "1401001" is written as 8 followed by 8
            // bytes.
            putInt(out, text.length() + 1);
            out.write(text.getBytes(StandardCharsets.US_ASCII), 0, text.length());
            out.write(0);
        } else {
            // A negative count marks a UTF-16 name and counts characters plus the terminator: "名字"
            // gives -3, then 4 text bytes and a two-byte NUL.
            putInt(out, -(text.length() + 1));
            byte[] utf16 = text.getBytes(StandardCharsets.UTF_16LE);
            out.write(utf16, 0, utf16.length);
            out.write(0);
            out.write(0);
        }
        // Four bytes follow every name; the first test reads them back as the trailer 44 33 22 11.
        putInt(out, 0x11223344);
    }

    /** A UAsset header: magic, no custom versions, folder name, then a name map right after. */
    private static byte[] uasset(String... names) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xC1);
        out.write(0x83);
        out.write(0x2A);
        out.write(0x9E);
        for (int i = 4; i < 20; i++) {
            out.write(0);
        }
        putInt(out, 0);
        putInt(out, 0);
        // Folder name length 5 counts the NUL of "None\0" written next.
        putInt(out, 5);
        out.write("None\0".getBytes(StandardCharsets.US_ASCII), 0, 5);
        putInt(out, 0);
        putInt(out, names.length);
        // The offset counts its own four bytes so it points just past itself, where the names
        // start: 45 bytes are written before it, so it holds 49.
        putInt(out, out.size() + 4);
        for (String name : names) {
            putName(out, name);
        }
        return out.toByteArray();
    }

    @Test
    public void nameMapReadsAsciiAndUtf16NamesWithTheirPlaces() throws Exception {
        byte[] data = uasset("RowStruct", "BPID_5_AB", "IntProperty", "1401001", "名字");
        UAssetPackage parsed = UAssetPackage.parser.parse(data);

        assertEquals(5, parsed.names.size());
        assertEquals("RowStruct", parsed.lookup(0));
        assertEquals("名字", parsed.lookup(4));
        // Index 5 is one past the five names, so lookup gives null rather than throwing.
        assertNull(parsed.lookup(5));
        UAssetName id = parsed.findExport("1401001");
        assertEquals(3, id.index);
        // length prefix + "1401001" + NUL + 4 hash bytes
        assertEquals(4 + 8 + 4, id.length);
        // The name's offset points at its length prefix, which holds 8.
        assertEquals(8, ArchiveBytes.readInt(data, id.offset));
        assertTrue(Arrays.equals(new byte[]{0x44, 0x33, 0x22, 0x11}, id.trailer));
        assertTrue(parsed.names.get(4).utf16);
    }

    @Test
    public void truncatedNameMapIsADecodeError() {
        byte[] data = uasset("RowStruct", "BPID_5_AB");
        try {
            // Cutting 6 bytes removes the last name's 4 trailer bytes, its NUL and its final
            // character.
            UAssetPackage.parser.parse(Arrays.copyOf(data, data.length - 6));
            fail();
        } catch (Exception e) {
            // a short read is reported as a bad structure, never as a partial map
            assertTrue(e instanceof DecodeException);
        }
    }

    @Test
    public void propertyValueIsFoundAfterItsTagInTheRow() throws Exception {
        UAssetPackage names = UAssetPackage.parser.parse(uasset("RowStruct", "BPID_5_AB", "IntProperty", "NameProperty"));
        // Indexes here are RowStruct 0, BPID_5_AB 1, IntProperty 2, NameProperty 3, so the "BPID_"
        // prefix matches index 1 with type 2.
        SchemaField bpid = BattleItemSchema.findRequiredProperty(names, "BPID_", "IntProperty", 4);
        assertEquals(1, bpid.nameIndex);
        assertEquals(2, bpid.typeIndex);
        // No name starts with this prefix, and an optional field gives null where a required one
        // throws.
        assertNull(BattleItemSchema.findOptionalProperty(names, "ItemWhiteIcon_n_", "NameProperty", 8));
        try {
            BattleItemSchema.findRequiredProperty(names, "ItemID_", "IntProperty", 4);
            fail();
        } catch (IllegalArgumentException expected) {
            // the table can't be patched without it
        }

        // Seven filler bytes before any tag show that the search does not rely on a tag starting
        // at the row's offset 0.
        ByteArrayOutputStream row = new ByteArrayOutputStream();
        for (int i = 0; i < 7; i++) {
            row.write(0xEE);
        }
        // a tag of the same name with another size is not the field
        putInt(row, 1); putInt(row, 0); putInt(row, 2); putInt(row, 0); putInt(row, 8); putInt(row, 0); row.write(0);
        for (int i = 0; i < 8; i++) {
            row.write(0);
        }
        // Tag starts at 40: 7 filler bytes, a 25-byte decoy tag and its 8 value bytes.
        int tag = row.size();
        putInt(row, 1); putInt(row, 0); putInt(row, 2); putInt(row, 0); putInt(row, 4); putInt(row, 0); row.write(0);
        putInt(row, 123456);
        byte[] bytes = row.toByteArray();

        Integer offset = BattleItemSchema.findValueOffset(bytes, 0, bytes.length, bpid);
        // The value follows a 25-byte tag: name and type pairs (16), size pair (8) and one byte,
        // so 40 + 25 = 65.
        assertEquals(Integer.valueOf(tag + 25), offset);
        // With the end at 68 the 4-byte value would run to 69, so the shortened row below finds
        // nothing.
        assertEquals(123456, ArchiveBytes.readInt(bytes, offset));
        // the value must lie inside the row
        assertNull(BattleItemSchema.findValueOffset(bytes, 0, bytes.length - 1, bpid));
    }

    @Test
    public void rowsOfSeveralPaksMergeToOnePerTableAndId() {
        Identifier first = new Identifier(101004, "", -1, "a/BattleItem.uasset", "BattleItem", 0, 0);
        Identifier named = new Identifier(101004, "M416", -1, "b/BattleItem.uasset", "BattleItem", 1, 101);
        Identifier metro = new Identifier(101004, "M416", -1, "b/BattleItem_MODE_Escape.uasset", "BattleItem_MODE_Escape", 1, 101);
        Identifier other = new Identifier(403003, "Cap", -1, "a/BattleItem.uasset", "BattleItem", 4, 401);
        // first and named share id 101004 and table BattleItem, so named stands where first was,
        // while metro has a table of its own.
        java.util.List merged = ItemTypeSets.EMPTY_HOLDER.merge(Arrays.asList(first, other, named, metro));
        // the second pak's row fills the title the first lacked; the Metro table keeps its own row
        assertEquals(Arrays.asList(named, other, metro), merged);
    }

    @Test
    public void catalogueListsMetroFirstDropsEmoteReferencesAndSizesBuiltinsFromThePak() {
        HeaderItem m416 = new HeaderItem(101004, "M416", 0, 0, ItemKind.WEAPON, "rifle", "AR", null, null, 768);
        java.util.List rows = Arrays.asList(
                new Identifier(101004, "", -1, "a/BattleItem.uasset", "BattleItem", 1, 101),
                new Identifier(1101004, "Glacier", -1, "a/BattleItem.uasset", "BattleItem", 1, 101),
                new Identifier(2200101, "Wave", -1, "a/ItemEmotionRefer.uasset", "ItemEmotionRefer", 0, 0),
                new Identifier(1101005, "Metro gun", -1, "a/BattleItem_MODE_Escape.uasset", "BattleItem_MODE_Escape", 1, 101));
        // The ItemEmotionRefer row is absent from the three items expected, and the M416 row with
        // no title gives the bundled item its size.
        java.util.List items = ItemCatalogBuilder.buildItemList(Arrays.asList(m416), rows);

        assertEquals(3, items.size());
        HeaderItem metro = (HeaderItem) items.get(0), skin = (HeaderItem) items.get(1), builtin = (HeaderItem) items.get(2);
        assertEquals(1101005, metro.id);
        assertEquals(ItemKind.METRO, metro.kind);
        assertEquals("Glacier", skin.name);
        assertEquals(ItemKind.GUN_SKIN, skin.kind);
        // the bundled item keeps its name and text and takes its size from the pak's row
        assertEquals("M416", builtin.name);
        assertEquals("rifle", builtin.description);
        assertEquals(101, builtin.height);
        assertEquals(ItemKind.WEAPON, builtin.kind);
    }

    /** Little-endian reads for the checks. */
    static final class ArchiveBytes {
        /**
         * The top byte needs no mask because shifting by 24 puts its sign into bit 31 anyway, so
         * 44 33 22 11 reads as 0x11223344.
         */
        static int readInt(byte[] data, int offset) {
            return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8) | ((data[offset + 2] & 0xFF) << 16) | (data[offset + 3] << 24);
        }
    }
}
