/*
 * Holds every stored preference as a protobuf map from name to PreferenceValueProto, encoded as
 * repeated field-1 entries. parseFrom reads through the shared parser that dynamicMethod(7)
 * returns, and mergeField decodes one entry at a time into the map. writeTo encodes each entry as
 * a nested key and value message. The map starts shared and immutable and is copied on the first
 * change; markImmutable freezes it again.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/** The stored preferences: a map from each key's name to its value (field 1, map entries). */
public final class PreferencesProto extends MessageLite {
    private static final PreferencesProto DEFAULT_INSTANCE = new PreferencesProto();
    private static volatile MessageParser PARSER;
    /**
     * Starts as the shared empty map; mutablePreferencesMap swaps in a private mutable copy before
     * any write.
     */
    private ProtoMapField preferences = ProtoMapField.EMPTY;

    static {
        MessageLite.registerDefaultInstance(PreferencesProto.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PreferencesProto parseFrom(InputStream input) throws IOException {
        ProtoParser parser = (ProtoParser) DEFAULT_INSTANCE.dynamicMethod(7);
        return (PreferencesProto) parser.parseFrom(input, ExtensionRegistryLite.DEFAULT);
    }

    public final Map<String, PreferenceValueProto> getPreferencesMap() {
        // A read-only view; changes go through mutablePreferencesMap.
        return Collections.unmodifiableMap((Map<String, PreferenceValueProto>) this.preferences);
    }

    public static Map mutablePreferencesMap(PreferencesProto message) {
        // Copy-on-write: an immutable map, such as the shared empty one or one frozen by
        // markImmutable, is copied once and the copy kept, so later calls return the same mutable
        // map.
        if (!message.preferences.isMutable) {
            ProtoMapField copy = new ProtoMapField(true);
            copy.putAll(message.preferences);
            message.preferences = copy;
        }
        return message.preferences;
    }

    @Override
    public void markImmutable() {
        super.markImmutable();
        // Freezing the map makes the next mutablePreferencesMap call copy it instead of changing
        // the frozen one.
        this.preferences.isMutable = false;
    }

    /** Each entry: a message holding the key (field 1) and the value (field 2). */
    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        for (Object item : this.preferences.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            byte[] value = ((PreferenceValueProto) entry.getValue()).toByteArray();
            byte[] key = ((String) entry.getKey()).getBytes(StandardCharsets.UTF_8);
            output.writeTag(1, 2);
            // The entry's length prefix is written first, so it is the two fields' encoded sizes
            // added together before either field is written.
            output.writeUInt32NoTag(ProtoWriter.lengthDelimited(key.length, key.length, 1, 0)
                    + ProtoWriter.lengthDelimited(value.length, value.length, 1, 0));
            output.writeTag(1, 2);
            output.writeUInt32NoTag(key.length);
            output.writeRawBytes(key, 0, key.length);
            output.writeTag(2, 2);
            output.writeUInt32NoTag(value.length);
            output.writeRawBytes(value, 0, value.length);
        }
        super.writeTo(output);
    }

    @Override
    public boolean mergeField(int tag, CodedInput input) throws IOException {
        // Only field 1 as a length-delimited entry is handled; any other tag returns false to the
        // caller.
        if (tag != (1 << 3 | 2)) {
            return false;
        }
        // The entry is decoded from its own bytes, so its inner tags cannot run past it; readTag
        // returns 0 at the entry's end.
        CodedInput entry = new CodedInput(new java.io.ByteArrayInputStream(input.readBytes().bytes));
        String key = "";
        // An entry that lacks its key or its value keeps these defaults.
        PreferenceValueProto value = PreferenceValueProto.getDefaultInstance();
        for (int entryTag = entry.readTag(); entryTag != 0; entryTag = entry.readTag()) {
            if (entryTag == (1 << 3 | 2)) {
                key = new String(entry.readBytes().bytes, StandardCharsets.UTF_8);
            } else if (entryTag == (2 << 3 | 2)) {
                value = (PreferenceValueProto) MessageLite.parse(value, entry.readBytes().bytes, ExtensionRegistryLite.DEFAULT);
            } else {
                // An inner tag other than the key or the value fails the whole parse.
                throw ProtoParseException.invalidWireType();
            }
        }
        // A repeated key replaces the earlier value, so the last entry for a name wins.
        mutablePreferencesMap(this).put(key, value);
        return true;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new Provider2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PreferencesProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PreferencesProto.class) {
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
