package app.ui;

/** The value message of a string-keyed map of the app's protobuf data; read as unknown fields. */
public final class PreferenceValueProto extends MessageLite {
    private static final PreferenceValueProto DEFAULT_INSTANCE = new PreferenceValueProto();
    private static volatile MessageParser PARSER;

    static {
        MessageLite.registerDefaultInstance(PreferenceValueProto.class, DEFAULT_INSTANCE);
    }

    public static PreferenceValueProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new Provider2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PreferenceValueProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PreferenceValueProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
