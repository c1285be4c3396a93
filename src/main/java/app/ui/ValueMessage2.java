/*
 * Lite message holding a label plus one value from a choice of long, bool, double, string or
 * bytes. Each setter writes valueCase and value together, so the last setter called decides which
 * kind is held. A getter returns the stored value only when valueCase matches; otherwise it
 * returns zero, false or an empty value. One default instance, registered when the class loads,
 * backs newBuilder. dynamicMethod serves the MessageLite base with new instances, builders and a
 * shared parser that is created lazily.
 */
package app.ui;

public final class ValueMessage2 extends MessageLite {
    /**
     * Bit 0 is set by setLabel and marks the label as present.
     */
    private int bitField;
    /**
     * 0 means no value has been set; 1 to 5 correspond to the long, bool, double, string and bytes
     * setters.
     */
    private int valueCase = 0;
    private Object value;
    private String label = "";
    private static final ValueMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        ValueMessage2 value = new ValueMessage2();
        DEFAULT_INSTANCE = value;
        MessageLite.registerDefaultInstance(ValueMessage2.class, value);
    }

    public static ValueMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setLabel(String str) {
        // getClass throws on null before any field changes, so a failed call leaves the message
        // untouched.
        str.getClass();
        this.bitField |= 1;
        this.label = str;
    }

    public final void setLongValue(long value) {
        this.valueCase = 1;
        this.value = Long.valueOf(value);
    }

    public final void setBoolValue(boolean value) {
        this.valueCase = 2;
        this.value = Boolean.valueOf(value);
    }

    public final void setDoubleValue(double value) {
        this.valueCase = 3;
        this.value = Double.valueOf(value);
    }

    public final void setStringValue(String str) {
        str.getClass();
        this.valueCase = 4;
        this.value = str;
    }

    public final void setBytesValue(ByteSequence byteString) {
        byteString.getClass();
        this.valueCase = 5;
        this.value = byteString;
    }

    /**
     * Unset, stored as 0, is reported as 6. Cases 1 to 5 report themselves, and any other stored
     * value reports 0.
     */
    public final int getValueCase() {
        int i = this.valueCase;
        if (i == 0) {
            return 6;
        }
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        return i != 5 ? 0 : 5;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one: argument 1 returns the byte 1, arguments 3 to 6
        // return the schema, a new message, a builder or the default, and argument 7 returns the
        // parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                ValueMessage2 valueMessage2 = DEFAULT_INSTANCE;
                return new Provider2(valueMessage2, "", objArr);
            case 3:
                return new ValueMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once without the lock for speed, then checked again
                // under the class lock so that only one ProtoParser is created and published.
                MessageParser messageParser = parser;
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (ValueMessage2.class) {
                    messageParser = parser;
                    if (messageParser == null) {
                        messageParser = new ProtoParser(DEFAULT_INSTANCE);
                        parser = messageParser;
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getLongValue() {
        // value holds a boxed Long only while valueCase is 1; any other case returns 0.
        if (this.valueCase == 1) {
            return ((Long) this.value).longValue();
        }
        return 0L;
    }

    public final boolean getBoolValue() {
        if (this.valueCase == 2) {
            return ((Boolean) this.value).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.valueCase == 3) {
            return ((Double) this.value).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.valueCase == 4) {
            return (String) this.value;
        }
        return "";
    }

    /**
     * Any case other than 5 returns ByteCountable.EMPTY instead of null.
     */
    public final ByteCountable getBytesValue() {
        if (this.valueCase == 5) {
            return (ByteCountable) this.value;
        }
        return ByteCountable.EMPTY;
    }
}
