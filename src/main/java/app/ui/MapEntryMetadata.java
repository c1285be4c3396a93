package app.ui;

/** A map field's key and value types and the value written for an absent value. */
public final class MapEntryMetadata {
    public final Object keyType;
    public final Object valueType;
    public final Object defaultValue;

    public MapEntryMetadata(Object keyType, Object valueType, Object defaultValue, int unused) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
