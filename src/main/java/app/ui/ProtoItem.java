/*
 * A message type registered with MessageLite as the class loads. dynamicMethod answers numbered
 * requests: 1 gives the byte 1, 3 the message info with an empty layout and no objects, 4 a new
 * instance, 5 a builder, 6 the default instance and 7 the parser. Other values throw
 * NullPointerException.
 */
package app.ui;

/** The item message of ProtoMessage's repeated field; its fields are read as unknown fields. */
public final class ProtoItem extends MessageLite {
    private static final ProtoItem DEFAULT_INSTANCE = new ProtoItem();
    private static volatile MessageParser PARSER;

    static {
        MessageLite.registerDefaultInstance(ProtoItem.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new Provider2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProtoItem();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made once, on first request. The volatile read skips the lock once
                // the parser is set, and the second check under the lock keeps two threads from
                // each making one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoItem.class) {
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
