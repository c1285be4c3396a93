/*
 * Holds one shared MapEntryCodec with STRING keys and MESSAGE values, whose default value is the
 * default PreferenceValueProto instance.
 */
package app.ui;

public abstract class ProtoConstants {
    public static final MapEntryCodec DEFAULT_ENTRY;

    static {
        FieldType fieldType = FieldType.STRING;
        FieldType fieldType2 = FieldType.MESSAGE;
        PreferenceValueProto defaultValue = PreferenceValueProto.getDefaultInstance();
        DEFAULT_ENTRY = new MapEntryCodec(fieldType, fieldType2, defaultValue);
    }
}
