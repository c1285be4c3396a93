/*
 * Protocol-buffer-lite style message with name and version strings. A single default instance is
 * registered for the class at load time, and dynamicMethod answers the runtime's numbered
 * requests.
 */
package app.ui;

public final class ProtoMessage2 extends MessageLite {
    private static volatile MessageParser PARSER = null;
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField;
    private String name = "";
    private String version = "";

    static {
        MessageLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser protoParser;
        MessageParser protoParser2;
        // Requests are numbered from 1, so case k handles request k + 1. Case 0 returns 1 as a
        // byte, 2 the message info built on the default instance, 3 a new empty message, 4 a
        // builder, 5 the default instance and 6 the shared parser. Case 1 and any other number
        // throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new Provider2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking on the class; PARSER
                // being volatile makes a parser stored by one thread visible to others.
                protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (ProtoMessage2.class) {
                        protoParser2 = PARSER;
                        if (protoParser2 == null) {
                            protoParser2 = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = protoParser2;
                        }
                    }
                    return protoParser2;
                }
                return protoParser;
        }
    }
}
