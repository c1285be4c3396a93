package app.ui;

/** A property of the BattleItem row struct: its name and type indices in the name map, and its value size. */
public final class SchemaField {
    public final int nameIndex;
    public final int typeIndex;
    public final int size;

    public SchemaField(int nameIndex, int typeIndex, int size) {
        this.nameIndex = nameIndex;
        this.typeIndex = typeIndex;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SchemaField)) return false;
        SchemaField that = (SchemaField) other;
        return nameIndex == that.nameIndex && typeIndex == that.typeIndex && size == that.size;
    }

    @Override
    public int hashCode() {
        return (nameIndex * 31 + typeIndex) * 31 + size;
    }

    @Override
    public String toString() {
        return "SchemaField(nameIndex=" + nameIndex + ", typeIndex=" + typeIndex + ", size=" + size + ")";
    }
}
