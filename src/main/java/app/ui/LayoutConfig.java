/*
 * Message-lite configuration with an int count, two ConfigMessage3 submessages and a boolean flag.
 * The bits field records which fields were set. Setters write a value and mark its bit. The
 * has-methods test those bits, and the getters for the submessages fall back to the ConfigMessage3
 * default when unset. Builders and the lazily created parser all start from the single registered
 * default instance.
 */
package app.ui;

public final class LayoutConfig extends MessageLite {
    private static final LayoutConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence mask: bit 1 is count, 2 is first, 4 is second and 8 is enabled. A field whose bit
     * is clear still returns its zero value, false, or a default from its getter.
     */
    private int bits;
    private int count;
    private ConfigMessage3 first;
    private boolean enabled;
    private ConfigMessage3 second;

    static {
        LayoutConfig instance = new LayoutConfig();
        DEFAULT_INSTANCE = instance;
        MessageLite.registerDefaultInstance(LayoutConfig.class, instance);
    }

    /**
     * The builder starts from the shared default instance and does not modify that instance.
     */
    public static MessageBuilder newBuilder() {
        return (MessageBuilder) LayoutConfig.DEFAULT_INSTANCE.createBuilder();
    }

    public final void setCount(int value) {
        this.bits |= 1;
        this.count = value;
    }

    public final void setFirst(ConfigMessage3 value) {
        // The presence bit is set even when value is null, and in that case getFirst still returns
        // the default instance.
        this.first = value;
        this.bits |= 2;
    }

    public final void setSecond(ConfigMessage3 value) {
        this.second = value;
        this.bits |= 4;
    }

    public final void setEnabled(boolean value) {
        this.bits |= 8;
        this.enabled = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one. Code 1 reports the message as initialized, codes 3 to 7
        // return the schema info, a new instance, a builder, the default and the parser, and any
        // other code throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Provider2 takes the default instance plus a descriptor string and an object
                // array holding five entries.
                return new Provider2(LayoutConfig.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new LayoutConfig();
            case 4:
                return new MessageBuilder(LayoutConfig.DEFAULT_INSTANCE);
            case 5:
                return LayoutConfig.DEFAULT_INSTANCE;
            case 6:
                // Same double-checked lazy creation as in the other messages, so concurrent first
                // calls share one parser.
                MessageParser messageParser = LayoutConfig.PARSER;
                if (messageParser == null) {
                    synchronized (LayoutConfig.class) {
                        messageParser = LayoutConfig.PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoParser(LayoutConfig.DEFAULT_INSTANCE);
                            LayoutConfig.PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final boolean hasCount() {
        return (this.bits & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * A message whose first field was never set returns ConfigMessage3's shared default instead of
     * null.
     */
    public final ConfigMessage3 getFirst() {
        ConfigMessage3 val = this.first;
        if (val == null) {
            val = ConfigMessage3.getDefaultInstance();
        }
        return val;
    }

    public final boolean hasSecond() {
        return (this.bits & 4) != 0;
    }

    public final ConfigMessage3 getSecond() {
        ConfigMessage3 val = this.second;
        if (val == null) {
            val = ConfigMessage3.getDefaultInstance();
        }
        return val;
    }

    public final boolean hasEnabled() {
        return (this.bits & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
