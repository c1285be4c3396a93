/*
 * Holds one preference value as a protobuf oneof: a case number from 1 to 8 plus the boxed value.
 * The static setters record both, and the getters return the value only when their own case is
 * set. writeTo emits the single set field with its wire type, and mergeField reads it back by full
 * tag. dynamicMethod hands the message runtime its default instance, a builder and a shared
 * parser.
 */
package app.ui;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * One stored preference value; the field number says its type: 1 boolean, 2 float, 3 int, 4 long,
 * 5 string, 6 string set, 7 double, 8 bytes.
 */
public final class PreferenceValueProto extends MessageLite {
    private static final PreferenceValueProto DEFAULT_INSTANCE = new PreferenceValueProto();
    /**
     * Made on first request by dynamicMethod(7); volatile so the double-checked creation publishes
     * a fully built parser.
     */
    private static volatile MessageParser PARSER;
    /**
     * 0 means no value is set; otherwise this is the field number, matching the type held in
     * value.
     */
    private int valueCase;
    private Object value;

    static {
        MessageLite.registerDefaultInstance(PreferenceValueProto.class, DEFAULT_INSTANCE);
    }

    public static PreferenceValueProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /** The set field's number, or 9 when none is set. */
    public final int valueCaseNumber() {
        return this.valueCase == 0 ? 9 : this.valueCase;
    }

    /**
     * Each setter replaces both the case and the value, so only the last one set is held; setting
     * an int after a string leaves just the int.
     */
    private void set(int field, Object value) {
        this.valueCase = field;
        this.value = value;
    }

    public static void setBoolean(PreferenceValueProto message, boolean value) {
        message.set(1, value);
    }

    public static void setFloat(PreferenceValueProto message, float value) {
        message.set(2, value);
    }

    public static void setInteger(PreferenceValueProto message, int value) {
        message.set(3, value);
    }

    public static void setLong(PreferenceValueProto message, long value) {
        message.set(4, value);
    }

    public static void setString(PreferenceValueProto message, String value) {
        message.set(5, value);
    }

    public static void setStringSet(PreferenceValueProto message, StringSetProto value) {
        message.set(6, value);
    }

    public static void setDouble(PreferenceValueProto message, double value) {
        message.set(7, value);
    }

    public static void setBytes(PreferenceValueProto message, ByteCountable value) {
        message.set(8, value);
    }

    /**
     * Each getter checks its case first and otherwise gives the type's default: false, 0, the
     * empty string, the default set or EMPTY bytes.
     */
    public final boolean getBoolean() {
        return this.valueCase == 1 && (Boolean) this.value;
    }

    public final float getFloat() {
        return this.valueCase == 2 ? (Float) this.value : 0f;
    }

    public final int getInteger() {
        return this.valueCase == 3 ? (Integer) this.value : 0;
    }

    public final long getLong() {
        return this.valueCase == 4 ? (Long) this.value : 0L;
    }

    public final String getString() {
        return this.valueCase == 5 ? (String) this.value : "";
    }

    public final StringSetProto getStringSet() {
        return this.valueCase == 6 ? (StringSetProto) this.value : StringSetProto.getDefaultInstance();
    }

    public final double getDouble() {
        return this.valueCase == 7 ? (Double) this.value : 0d;
    }

    public final ByteCountable getBytes() {
        return this.valueCase == 8 ? (ByteCountable) this.value : ByteCountable.EMPTY;
    }

    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        // Each tag pairs the field number with the protobuf wire type (0 varint, 1 fixed 64-bit, 2
        // length-delimited, 5 fixed 32-bit). With no case set, no field is written.
        switch (this.valueCase) {
            case 1:
                output.writeTag(1, 0);
                output.writeUInt64NoTag((Boolean) this.value ? 1 : 0);
                break;
            case 2:
                output.writeTag(2, 5);
                // Raw bits keep the exact float, NaN payloads included, for intBitsToFloat to
                // restore.
                output.writeFixed32NoTag(Float.floatToRawIntBits((Float) this.value));
                break;
            case 3:
                output.writeTag(3, 0);
                output.writeInt32NoTag((Integer) this.value);
                break;
            case 4:
                output.writeTag(4, 0);
                output.writeUInt64NoTag((Long) this.value);
                break;
            case 5:
                output.writeTag(5, 2);
                output.writeStringNoTag((String) this.value);
                break;
            case 6:
                output.writeTag(6, 2);
                // The nested set is serialized first and then written as a length-prefixed byte
                // string.
                output.writeBytesNoTag(new ByteCountable(((StringSetProto) this.value).toByteArray()));
                break;
            case 7:
                output.writeTag(7, 1);
                output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) this.value));
                break;
            case 8:
                output.writeTag(8, 2);
                output.writeBytesNoTag((ByteCountable) this.value);
                break;
            default:
                break;
        }
        super.writeTo(output);
    }

    @Override
    public boolean mergeField(int tag, CodedInput input) throws IOException {
        switch (tag) {
            // Cases match the full tag: the number shifted left by 3, with the wire type in the
            // low bits, so field 2 is 2<<3|5 = 21. A known field with another wire type falls to
            // default and returns false. For field 1, any nonzero varint reads as true.
            case 1 << 3:
                set(1, input.readVarint64() != 0);
                return true;
            case 2 << 3 | 5:
                set(2, Float.intBitsToFloat(input.readFixed32()));
                return true;
            // The varint is read as 64 bits and narrowed, so a negative int written sign-extended
            // comes back unchanged, e.g. -1 as all ones.
            case 3 << 3:
                set(3, (int) input.readVarint64());
                return true;
            case 4 << 3:
                set(4, input.readVarint64());
                return true;
            case 5 << 3 | 2:
                set(5, new String(input.readBytes().bytes, StandardCharsets.UTF_8));
                return true;
            // The nested message is parsed from its own bytes against StringSetProto's default
            // instance.
            case 6 << 3 | 2:
                set(6, MessageLite.parse(StringSetProto.getDefaultInstance(), input.readBytes().bytes, ExtensionRegistryLite.DEFAULT));
                return true;
            case 7 << 3 | 1:
                set(7, Double.longBitsToDouble(input.readFixed64()));
                return true;
            case 8 << 3 | 2:
                set(8, input.readBytes());
                return true;
            default:
                return false;
        }
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1: 1 gives the initialized flag, 3 a Provider2 over the
        // default, 4 a new instance, 5 a builder, 6 the default and 7 the parser; 2 and any other
        // number go to default.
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
                // The lock is taken only while no parser exists, and the second read inside it
                // keeps two threads from each making one.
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
