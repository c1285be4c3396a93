package app.ui;

public abstract class MapEntryTypes {
    public static final MapEntryMeta MAP_ENTRY =
            new MapEntryMeta(
                    WireFieldType.STRING,
                    WireFieldType.MESSAGE,
                    EntryValue.getDefaultInstance());
}
