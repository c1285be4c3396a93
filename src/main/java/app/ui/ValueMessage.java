/*
 * Message with a text field and a one-of value that is a long, a boolean, a double, a string or
 * bytes. Each setter stores its value and case tag, replacing any earlier value, and each getter
 * returns a default unless its own case is set. dynamicMethod answers numbered requests with the
 * default instance, new instances, builders or a shared parser that is created lazily.
 */
package app.ui;

public final class ValueMessage extends MessageLite {
    private static final ValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    /**
     * Holds whichever one-of value was set last; valueCase fixes its type.
     */
    private Object value;
    /**
     * Case tags: 0 means unset, 2 long, 3 boolean, 4 double, 5 string, 6 bytes.
     */
    private int valueCase = 0;
    private String text = "";

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        MessageLite.registerDefaultInstance(ValueMessage.class, valueMessage);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setText(String text) {
        // Throws NullPointerException on null text before any field changes.
        text.getClass();
        // Bit 0 of bitField records that text was set explicitly.
        this.bitField |= 1;
        this.text = text;
    }

    public final void setLongValue(long value) {
        this.valueCase = 2;
        this.value = Long.valueOf(value);
    }

    public final void setBoolValue(boolean value) {
        this.valueCase = 3;
        this.value = Boolean.valueOf(value);
    }

    public final void setDoubleValue(double value) {
        this.valueCase = 4;
        this.value = Double.valueOf(value);
    }

    public final void setStringValue(String value) {
        value.getClass();
        this.valueCase = 5;
        this.value = value;
    }

    public final void setBytesValue(ByteCountable value) {
        value.getClass();
        this.valueCase = 6;
        this.value = value;
    }

    public final int getValueCase() {
        // Renumbers the internal tag: tags 2 to 6 become 1 to 5, unset 0 becomes 6, and 1 or any
        // unknown tag becomes 0; for example, a double (tag 4) reports 3.
        switch (this.valueCase) {
            case 0:
                return 6;
            case 1:
            default:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
        }
    }

    // Operation codes arrive offset by one.
    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                // Code 1 returns byte 1; code 2 has no case of its own and ends in the default
                // branch.
                return (byte) 1;
            case 2:
                return new Provider2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ValueMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once, using double-checked locking on the class and the
                // volatile PARSER field.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null raises a NullPointerException for every unhandled code.
                throw null;
        }
    }

    public final String getText() {
        return this.text;
    }

    public final long getLongValue() {
        // A getter whose case is not set returns its default; for example, getLongValue after
        // setBoolValue returns 0.
        return this.valueCase == 2 ? ((Long) this.value).longValue() : 0L;
    }

    public final boolean getBoolValue() {
        return this.valueCase == 3 ? ((Boolean) this.value).booleanValue() : false;
    }

    public final double getDoubleValue() {
        return this.valueCase == 4 ? ((Double) this.value).doubleValue() : 0.0d;
    }

    public final String getStringValue() {
        return this.valueCase == 5 ? (String) this.value : "";
    }

    public final ByteCountable getBytesValue() {
        return this.valueCase == 6 ? (ByteCountable) this.value : ByteCountable.EMPTY;
    }
}
