/*
 * A message holding an int index and a long timestamp. The setters mark in bitField which fields
 * were set. dynamicMethod serves requests by number: the initialised flag, field info, a new
 * instance, a builder, the shared default or a lazily made parser.
 */
package app.ui;

/** One recorded timestamp: the index of what it belongs to, and the time. */
public final class TimestampEntry extends MessageLite {
    private static final TimestampEntry DEFAULT_INSTANCE = new TimestampEntry();
    private static volatile MessageParser PARSER;
    private int bitField;
    private int index;
    private long timestamp;

    static {
        // Registering the default in the static initialiser makes MessageLite aware of it as soon
        // as the class loads.
        MessageLite.registerDefaultInstance(TimestampEntry.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final void setIndex(int value) {
        this.bitField |= 1;
        this.index = value;
    }

    public final void setTimestamp(long value) {
        this.bitField |= 2;
        this.timestamp = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Numbers are shifted by one, so method 1 is case 0. Numbers with no case reach the
        // default and throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new Provider2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TimestampEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is read again under the class lock, so concurrent callers
                // make at most one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampEntry.class) {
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
