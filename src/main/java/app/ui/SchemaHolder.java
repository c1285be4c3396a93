/*
 * A shared codec for map entries with string keys and PreferenceValueProto message values.
 */
package app.ui;

public abstract class SchemaHolder {
    public static final MapEntryCodec STRING_MESSAGE_SCHEMA = new MapEntryCodec(FieldType.STRING, FieldType.MESSAGE, PreferenceValueProto.getDefaultInstance());
}
