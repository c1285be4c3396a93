/*
 * Holds the raw bytes of a battle item table together with its parsed rows, a bpid delta and an
 * optional schema. Reads and writes change the data array in place as little-endian 32-bit values.
 * A reference is two such ints: a string-table index and a variant number. getItemNames resolves a
 * row's four icon references through the schema's string table into a set of lowercase,
 * slash-separated names.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

public final class ParsedBattleItemTable {
    public final int bpidDeltaFromNameEnd;
    /**
     * Written in place by writeOffset, writeReference and writeIntLe, so every holder of this
     * array sees those changes.
     */
    public final byte[] data;
    public final LinkedHashMap rows;
    public final BattleItemSchema schema;

    public ParsedBattleItemTable(byte[] data, LinkedHashMap rows, int bpidDeltaFromNameEnd, BattleItemSchema schema) {
        this.data = data;
        this.rows = rows;
        this.bpidDeltaFromNameEnd = bpidDeltaFromNameEnd;
        this.schema = schema;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof ParsedBattleItemTable)) {
            return false;
        }
        if(!this.data.equals(((ParsedBattleItemTable)object).data)) {
            return false;
        }
        if(!this.rows.equals(((ParsedBattleItemTable)object).rows)) {
            return false;
        }
        if(this.bpidDeltaFromNameEnd != ((ParsedBattleItemTable)object).bpidDeltaFromNameEnd) {
            return false;
        }
        return Intrinsics.areEqual(this.schema, ((ParsedBattleItemTable)object).schema);
    }

    @Override
    public final int hashCode() {
        int v = Arrays.hashCode(this.data) * 0x1F;
        int v1 = (this.rows.hashCode() + v) * 0x1F;
        int v2 = ValueUtils.combineHash(this.bpidDeltaFromNameEnd, v1, 0x1F);
        BattleItemSchema schema = this.schema;
        return v2 + (schema == null ? 0 : schema.hashCode());
    }

    public final Reference readReference(Integer offset) {
        // A reference needs 8 bytes. Example: with a data length of 16, offset 8 is read, while
        // offset 9, a negative offset or a null offset gives null.
        if(offset == null || offset < 0 || offset + 8 > this.data.length) {
            return null;
        }
        ByteReader reader = QqFlashResolver.binaryReader;
        return new Reference(reader.readIntLe(this.data, offset), reader.readIntLe(this.data, offset + 4));
    }

    public static long readRowOffset(BattleItemTableRow row) {
        // A bpid of 0 or 0xFFFFFFFF counts as absent, and the row id is used instead. Example:
        // bpid 42 gives 42, while bpid 0xFFFFFFFF gives row.id.
        long bpid = row.bpid;
        Long value = bpid;
        if(bpid == 0L || bpid == 0xFFFFFFFFL) {
            value = null;
        }
        return value == null ? row.id : ((long)value);
    }

    public final void writeOffset(BattleItemTableRow row, long value) {
        byte[] bytes = ByteOrderUtils.ENDIAN.toLittleEndianUInt32(value);
        // Copies the encoded bytes into data starting at the row's bpidOffset.
        ArraysKt.copyInto(bytes, this.data, row.bpidOffset, 0, bytes.length);
    }

    public final boolean writeReference(Integer offset, Reference reference) {
        Intrinsics.checkParameterIsNotNull(reference, "reference");
        // offset must be non-null, because it is unboxed here. Writes that would not fit all 8
        // bytes are refused with false, and nothing is changed.
        if(offset < 0 || offset + 8 > this.data.length) {
            return false;
        }
        this.writeIntLe(offset, reference.first);
        this.writeIntLe(offset + 4, reference.second);
        return true;
    }

    public final void writeIntLe(int offset, int value) {
        // Least significant byte first: 0x12345678 is stored as 78 56 34 12. There is no bounds
        // check here, so callers must ensure that offset + 4 is at most data.length, as
        // writeReference does.
        byte[] bytes = this.data;
        bytes[offset] = (byte)(value & 0xFF);
        bytes[offset + 1] = (byte)(value >>> 8 & 0xFF);
        bytes[offset + 2] = (byte)(value >>> 16 & 0xFF);
        bytes[offset + 3] = (byte)(value >>> 24 & 0xFF);
    }

    public final Set getItemNames(BattleItemTableRow row) {
        Intrinsics.checkParameterIsNotNull(row, "row");
        // Icon offsets are read in the order kill-white, white, small, big. Unreadable offsets are
        // skipped.
        Iterable offsets = CollectionsKt.listOf(new Integer[]{row.killWhiteIconOffset, row.whiteIconOffset, row.smallIconOffset, row.bigIconOffset});
        ArrayList names = new ArrayList();
        for(Object offset: offsets) {
            Reference reference = this.readReference(((Integer)offset));
            String s = null;
            if(reference != null) {
                BattleItemSchema schema = this.schema;
                // Without a schema, no names can be resolved, so the result is empty.
                if(schema == null) {
                    s = null;
                }
                else {
                    String s1 = schema.stringTable.lookup(reference.first);
                    if(s1 == null) {
                        s = null;
                    }
                    else if(reference.second == 0) {
                        s = s1;
                    }
                    else {
                        s = s1 + "_" + (reference.second - 1);
                    }
                }
            }
            if(s != null) {
                names.add(s);
            }
        }
        ArrayList filtered = new ArrayList();
        for(Object name: names) {
            String s2 = (String)name;
            // Blank names and the exact string None are dropped. The check is case-sensitive and
            // runs before lowercasing, so none is kept.
            if(!StringUtils.isBlank(s2) && !s2.equals("None")) {
                filtered.add(name);
            }
        }
        ArrayList normalized = new ArrayList(CollectionMapper.mapCapacity(filtered, 10));
        for(Object name: filtered) {
            // Backslashes become slashes and the text is lowercased with Locale.ROOT, so the
            // result does not depend on the device locale. Example: UI\Icon.PNG becomes
            // ui/icon.png.
            String s3 = StringChecker.replaceChars(((String)name), '\\', '/').toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(s3, "toLowerCase(...)");
            normalized.add(s3);
        }
        // Duplicates that differ only in case or slash style collapse into one entry here.
        return CollectionUtils.toSet(normalized);
    }

    @Override
    public final String toString() {
        return "ParsedBattleItemTable(data=" + Arrays.toString(this.data) + ", rows=" + this.rows + ", bpidDeltaFromNameEnd="
                + this.bpidDeltaFromNameEnd + ", schema=" + this.schema + ")";
    }
}
