/*
 * Protocol-buffer map entry support. The constructor wraps the key type, value type and a default
 * into entry metadata. write emits the key as field 1 and the value as field 2. computeSize
 * predicts the byte count of that same layout by adding each side's tag cost and payload size by
 * field type. Both methods use the same field numbers, so changing one requires changing the
 * other.
 */
package app.ui;

import java.io.IOException;

public final class MapEntryCodec {
    public final MapEntryMetadata entry;

    public MapEntryCodec(FieldType fieldType, FieldType fieldType2, Object obj) {
        this.entry = new MapEntryMetadata(fieldType, fieldType2, obj, 29);
    }

    public final MapEntryMetadata getEntry() {
        return this.entry;
    }

    public static void write(ProtoWriter output, MapEntryMetadata entry, Object key, Object value) throws IOException {
        // The key is always written before the value, as field 1 then field 2.
        ExtensionHolder.writeField(output, (FieldType) entry.keyType, 1, key);
        ExtensionHolder.writeField(output, (FieldType) entry.valueType, 2, value);
    }

    // Serialized size of a map entry: the tagged key (field 1) plus the tagged value (field 2).
    public static int computeSize(MapEntryMetadata drawContext, Object obj, Object obj2) {
        // length and lengthPrefixSize are shared by the length-delimited cases of both switches
        // below.
        int length;
        int lengthPrefixSize;
        int keySize;
        FieldType keyType = (FieldType) drawContext.keyType;
        FieldType valueType = (FieldType) drawContext.valueType;
        int initFlag = ExtensionHolder.DEFAULT_VERSION;
        // 8 is the tag of field 1 with varint wire type, ((1 << 3) | 0), which fits in one byte.
        int keyTagSize = ProtoWriter.varint32Size(8);
        FieldType fieldType = FieldType.GROUP;
        // A GROUP field is bracketed by a start tag and an end tag, so its tag cost counts twice.
        if (keyType == fieldType) {
            keyTagSize *= 2;
        }
        JavaType javaType = JavaType.INT;
        // Each case sizes the key payload by the type's ordinal; fixed-width cases only check the
        // cast and use a constant 8, 4 or 1 bytes.
        switch (keyType.ordinal()) {
            case 0:
                ((Double) obj).getClass();
                keySize = 8;
                break;
            case 1:
                ((Float) obj).getClass();
                keySize = 4;
                break;
            case 2:
                keySize = ProtoWriter.varint64Size(((Long) obj).longValue());
                break;
            case 3:
                keySize = ProtoWriter.varint64Size(((Long) obj).longValue());
                break;
            case 4:
                // The int is widened to long before sizing, so a negative value is measured as a
                // 64-bit varint.
                keySize = ProtoWriter.varint64Size(((Integer) obj).intValue());
                break;
            case 5:
                ((Long) obj).getClass();
                keySize = 8;
                break;
            case 6:
                ((Integer) obj).getClass();
                keySize = 4;
                break;
            case 7:
                ((Boolean) obj).getClass();
                keySize = 1;
                break;
            // Text payload: length is the ByteCountable size if available, otherwise the UTF-8
            // byte count, plus a varint holding that length. Example: "abc" gives 3 + 1 = 4 bytes.
            case 8:
                if (obj instanceof ByteCountable) {
                    length = ((ByteCountable) obj).size();
                } else {
                    length = Utf8.encodedLength((String) obj);
                }
                lengthPrefixSize = ProtoWriter.varint32Size(length);
                keySize = length + lengthPrefixSize;
                break;
            case 9:
                // Unlike ordinal 10, no length prefix is added here; the payload is only the
                // message's serialized size.
                keySize = ((MessageLite) ((MessageLite) obj)).getSerializedSize();
                break;
            case 10:
                MessageLite liteMessage = (MessageLite) ((MessageLite) obj);
                length = liteMessage.getSerializedSize();
                lengthPrefixSize = ProtoWriter.varint32Size(length);
                keySize = length + lengthPrefixSize;
                break;
            case 11:
                if (obj instanceof ByteCountable) {
                    length = ((ByteCountable) obj).size();
                } else {
                    length = ((byte[]) obj).length;
                }
                lengthPrefixSize = ProtoWriter.varint32Size(length);
                keySize = length + lengthPrefixSize;
                break;
            case 12:
                keySize = ProtoWriter.varint32Size(((Integer) obj).intValue());
                break;
            case 13:
                // An Identifiable is sized by its id and a plain Integer by its value, both as
                // 64-bit varints.
                keySize = obj instanceof Identifiable ? ProtoWriter.varint64Size(((Identifiable) obj).getId()) : ProtoWriter.varint64Size(((Integer) obj).intValue());
                break;
            case 14:
                ((Integer) obj).getClass();
                keySize = 4;
                break;
            case 15:
                ((Long) obj).getClass();
                keySize = 8;
                break;
            case 16:
                // Zig-zag mapping (n << 1) ^ (n >> 31), with the shift written as n + n: -1
                // becomes 1 and 1 becomes 2, so small negatives stay one byte.
                keySize = ProtoWriter.varint32Size(((Integer) obj).intValue() >> 31 ^ (((Integer) obj).intValue() + ((Integer) obj).intValue()));
                break;
            case 17:
                // Same zig-zag mapping on 64 bits, using a sign shift of 63.
                long zigZag = (((Long) obj).longValue() >> 63) ^ (((Long) obj).longValue() + ((Long) obj).longValue());
                keySize = ProtoWriter.varint64Size(zigZag);
                break;
            default:
                // Reached only if the field type's ordinal is outside 0 to 17.
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        int keyEntrySize = keySize + keyTagSize;
        int valueSize;
        // 16 is the tag of field 2 with varint wire type, ((2 << 3) | 0), also one byte; GROUP
        // doubles it as it does for the key.
        int valueTagSize = ProtoWriter.varint32Size(16);
        if (valueType == fieldType) {
            valueTagSize *= 2;
        }
        // Applies the same per-ordinal rules as the key switch, this time to the value.
        switch (valueType.ordinal()) {
            case 0:
                ((Double) obj2).getClass();
                valueSize = 8;
                break;
            case 1:
                ((Float) obj2).getClass();
                valueSize = 4;
                break;
            case 2:
                valueSize = ProtoWriter.varint64Size(((Long) obj2).longValue());
                break;
            case 3:
                valueSize = ProtoWriter.varint64Size(((Long) obj2).longValue());
                break;
            case 4:
                valueSize = ProtoWriter.varint64Size(((Integer) obj2).intValue());
                break;
            case 5:
                ((Long) obj2).getClass();
                valueSize = 8;
                break;
            case 6:
                ((Integer) obj2).getClass();
                valueSize = 4;
                break;
            case 7:
                ((Boolean) obj2).getClass();
                valueSize = 1;
                break;
            case 8:
                if (obj2 instanceof ByteCountable) {
                    length = ((ByteCountable) obj2).size();
                } else {
                    length = Utf8.encodedLength((String) obj2);
                }
                lengthPrefixSize = ProtoWriter.varint32Size(length);
                valueSize = lengthPrefixSize + length;
                break;
            case 9:
                valueSize = ((MessageLite) ((MessageLite) obj2)).getSerializedSize();
                break;
            case 10:
                MessageLite valueMessage = (MessageLite) ((MessageLite) obj2);
                length = valueMessage.getSerializedSize();
                lengthPrefixSize = ProtoWriter.varint32Size(length);
                valueSize = lengthPrefixSize + length;
                break;
            case 11:
                if (obj2 instanceof ByteCountable) {
                    length = ((ByteCountable) obj2).size();
                } else {
                    length = ((byte[]) obj2).length;
                }
                lengthPrefixSize = ProtoWriter.varint32Size(length);
                valueSize = lengthPrefixSize + length;
                break;
            case 12:
                valueSize = ProtoWriter.varint32Size(((Integer) obj2).intValue());
                break;
            case 13:
                valueSize = obj2 instanceof Identifiable ? ProtoWriter.varint64Size(((Identifiable) obj2).getId()) : ProtoWriter.varint64Size(((Integer) obj2).intValue());
                break;
            case 14:
                ((Integer) obj2).getClass();
                valueSize = 4;
                break;
            case 15:
                ((Long) obj2).getClass();
                valueSize = 8;
                break;
            case 16:
                int intValue = ((Integer) obj2).intValue();
                valueSize = ProtoWriter.varint32Size(intValue >> 31 ^ (intValue + intValue));
                break;
            case 17:
                long longValue = ((Long) obj2).longValue();
                valueSize = ProtoWriter.varint64Size((longValue >> 63) ^ (longValue + longValue));
                break;
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        // Example: an ordinal-12 key of 5 and an ordinal-8 value "hi" give key 1 + 1 = 2 and value
        // 1 + (1 + 2) = 4, for 6 bytes in total.
        return valueSize + valueTagSize + keyEntrySize;
    }
}
