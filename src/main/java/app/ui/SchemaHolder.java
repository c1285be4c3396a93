package app.ui;

public abstract class SchemaHolder {
    public static final MapEntryMetadata STRING_MESSAGE_SCHEMA = new MapEntryMetadata(FieldTypes.STRING, FieldTypes.MESSAGE, EntryDefaults.getInstance());
}
