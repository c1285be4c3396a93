/*
 * A protobuf-lite message with one repeated string field (field 1). The list starts as the shared
 * empty list and turns mutable on the first add or parsed field; markImmutable freezes it again.
 * writeTo and mergeField both use tag 1 with wire type 2, and strings are decoded as UTF-8.
 * dynamicMethod answers the runtime's requests for the default instance, a builder, a new instance
 * and a parser that is created lazily.
 */
package app.ui;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** A stored set of strings (field 1, repeated). */
public final class StringSetProto extends MessageLite {
    private static final StringSetProto DEFAULT_INSTANCE = new StringSetProto();
    private static volatile MessageParser PARSER;
    private ProtoList strings = ProtoArrayList.EMPTY;

    static {
        MessageLite.registerDefaultInstance(StringSetProto.class, DEFAULT_INSTANCE);
    }

    public static StringSetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final List<String> getStringsList() {
        return (List<String>) this.strings;
    }

    /**
     * A frozen list, including the shared EMPTY, is swapped for ProtoArrayList.mutableCopy before
     * any add, so the list held by the default instance is not written through this message.
     */
    private ProtoList mutableStrings() {
        if (!((MutableListBase) this.strings).isMutable) {
            this.strings = ProtoArrayList.mutableCopy(this.strings);
        }
        return this.strings;
    }

    public static void addAllStrings(StringSetProto message, Iterable values) {
        MessageLite.addAll(values, message.mutableStrings());
    }

    @Override
    public void markImmutable() {
        super.markImmutable();
        ((MutableListBase) this.strings).isMutable = false;
    }

    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        for (Object value : this.strings) {
            output.writeTag(1, 2);
            output.writeStringNoTag((String) value);
        }
        super.writeTo(output);
    }

    @Override
    public boolean mergeField(int tag, CodedInput input) throws IOException {
        // Tag 10 is field 1 with wire type 2 (length-delimited). Any other tag returns false and
        // is left to the caller.
        if (tag != (1 << 3 | 2)) {
            return false;
        }
        mutableStrings().add(new String(input.readBytes().bytes, StandardCharsets.UTF_8));
        return true;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The index is shifted by one. Method 1 reports initialized (1), 3 gives the message info,
        // 4 a new instance, 5 a builder, 6 the default instance and 7 the parser. Method 2 and any
        // other value reach throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new Provider2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StringSetProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so racing threads still create a
                // single ProtoParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StringSetProto.class) {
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
