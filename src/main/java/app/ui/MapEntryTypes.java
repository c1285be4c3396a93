/*
 * Holds one shared codec for map entries with string keys and PreferenceValueProto message values.
 */
package app.ui;

public abstract class MapEntryTypes {
    public static final MapEntryCodec MAP_ENTRY =
            new MapEntryCodec(
                    FieldType.STRING,
                    FieldType.MESSAGE,
                    PreferenceValueProto.getDefaultInstance());
}
