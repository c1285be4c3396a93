package app.ui;

/**
 * The BattleItem row struct as its UAsset names it: the name map (stringTable) and the tagged
 * properties whose values the app reads and patches. Optional properties may be null.
 */
public final class BattleItemSchema {
    // A property tag: name FName (8), type FName (8), size (4), array index (4), has-GUID flag (1).
    public static final int TAG_SIZE = 25;

    public final int nameCount;
    public final boolean hasItemName;
    public final UAssetPackage stringTable;
    public final SchemaField bpid;
    public final SchemaField itemId;
    public final SchemaField bigIcon;
    public final SchemaField smallIcon;
    public final SchemaField whiteIcon;
    public final SchemaField killWhiteIcon;
    public final SchemaField itemType;
    public final SchemaField itemSubType;
    public final SchemaField itemQuality;
    public final SchemaField rareLevel;

    public BattleItemSchema(int nameCount, boolean hasItemName, UAssetPackage stringTable, SchemaField bpid, SchemaField itemId,
                            SchemaField bigIcon, SchemaField smallIcon, SchemaField whiteIcon, SchemaField killWhiteIcon,
                            SchemaField itemType, SchemaField itemSubType, SchemaField itemQuality, SchemaField rareLevel) {
        this.nameCount = nameCount;
        this.hasItemName = hasItemName;
        this.stringTable = stringTable;
        this.bpid = bpid;
        this.itemId = itemId;
        this.bigIcon = bigIcon;
        this.smallIcon = smallIcon;
        this.whiteIcon = whiteIcon;
        this.killWhiteIcon = killWhiteIcon;
        this.itemType = itemType;
        this.itemSubType = itemSubType;
        this.itemQuality = itemQuality;
        this.rareLevel = rareLevel;
    }

    /** The property whose name starts with the prefix and whose type is typeName; throws when the map lacks either. */
    public static SchemaField findRequiredProperty(UAssetPackage asset, String prefix, String typeName, int size) {
        SchemaField field = findOptionalProperty(asset, prefix, typeName, size);
        if (field == null) {
            throw new IllegalArgumentException("BattleItem UAsset has no " + typeName + " " + prefix);
        }
        return field;
    }

    public static SchemaField findOptionalProperty(UAssetPackage asset, String prefix, String typeName, int size) {
        int nameIndex = -1;
        int typeIndex = -1;
        for (UAssetName name : asset.names) {
            if (nameIndex < 0 && name.text.startsWith(prefix)) {
                nameIndex = name.index;
            }
            if (typeIndex < 0 && name.text.equals(typeName)) {
                typeIndex = name.index;
            }
        }
        if (nameIndex < 0 || typeIndex < 0) {
            return null;
        }
        return new SchemaField(nameIndex, typeIndex, size);
    }

    /** Offset of the property's value inside the row bytes [start, end), found by its tag; null when absent. */
    public static Integer findValueOffset(byte[] data, int start, int end, SchemaField field) {
        int limit = Math.min(end, data.length) - TAG_SIZE - field.size;
        for (int pos = Math.max(start, 0); pos <= limit; pos++) {
            if (readIntLe(data, pos) == field.nameIndex && readIntLe(data, pos + 4) == 0
                    && readIntLe(data, pos + 8) == field.typeIndex && readIntLe(data, pos + 12) == 0
                    && readIntLe(data, pos + 16) == field.size) {
                return pos + TAG_SIZE;
            }
        }
        return null;
    }

    private static int readIntLe(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8) | ((data[offset + 2] & 0xFF) << 16) | (data[offset + 3] << 24);
    }

    @Override
    public String toString() {
        return "BattleItemSchema(nameCount=" + nameCount + ", bpid=" + bpid + ", itemId=" + itemId + ", bigIcon=" + bigIcon
                + ", smallIcon=" + smallIcon + ", whiteIcon=" + whiteIcon + ", killWhiteIcon=" + killWhiteIcon + ")";
    }
}
