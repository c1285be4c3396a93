package app.ui;

public abstract class ProtoConstants {
    public static final TagPair DEFAULT_ENTRY;

    static {
        ScalarType fieldType = FieldType.STRING;
        MessageType fieldType2 = FieldType.MESSAGE;
        PreferenceValueProto defaultValue = PreferenceValueProto.defaultInstance();
        DEFAULT_ENTRY = new TagPair(fieldType, fieldType2, defaultValue);
    }
}
