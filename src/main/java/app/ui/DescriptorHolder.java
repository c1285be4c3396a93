/*
 * Builds, once at class initialization, a shared map-entry codec with string keys and message
 * values, using the PreferenceValueProto default instance as the value prototype.
 */
package app.ui;

public abstract class DescriptorHolder {
    public static final MapEntryCodec descriptor;

    static {
        FieldType fieldType0 = FieldType.STRING;
        FieldType fieldType1 = FieldType.MESSAGE;
        PreferenceValueProto descriptorPool = PreferenceValueProto.getDefaultInstance();
        descriptor = new MapEntryCodec(fieldType0, fieldType1, descriptorPool);
    }
}
