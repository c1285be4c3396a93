/*
 * Base of the app's messages. Subclasses answer dynamicMethod codes, and the base turns those into
 * builders, new instances, initialization checks and parsing. Default instances are registered per
 * class in one shared concurrent map and are frozen when registered. defaultInstanceFor runs the
 * class's static initialization before it looks one up. Encoding goes through toByteArray, which
 * writes via writeTo into a ProtoWriter. The base writeTo writes only the unknown fields, and the
 * base mergeField accepts no field, so a subclass overrides both for the fields it knows.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the app's protobuf-lite messages: each message answers dynamicMethod(code) with
 * 1 = initialized flag, 3 = message info, 4 = new instance, 5 = new builder, 6 = default instance,
 * 7 = parser.
 */
public abstract class MessageLite {
    public static final int memoizedSizeDefault = -1;
    public static final ConcurrentHashMap defaultInstances = new ConcurrentHashMap();
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    /**
     * Instances start mutable. Once this is false, MessageBuilderBase.copyOnWrite edits a copy
     * instead.
     */
    public boolean isMutable = true;

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class cls, MessageLite instance) {
        // The default is frozen so that a builder working from it gets a copy rather than changing
        // the shared instance.
        instance.isMutable = false;
        // A second registration for the same class replaces the first.
        defaultInstances.put(cls, instance);
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5);
    }

    public final MessageLite newMutableInstance() {
        return (MessageLite) dynamicMethod(4);
    }

    public static boolean isInitialized(MessageLite message, boolean shouldMemoize) {
        // The answer is whatever code 1 returns, read as a Byte; only 1 counts as initialized. The
        // cast fails if code 1 gives anything else.
        return ((Byte) message.dynamicMethod(1)).byteValue() == 1;
    }

    public static MessageLite parse(MessageLite defaultInstance, byte[] data, ExtensionRegistryLite registry) throws ProtoParseException {
        ProtoParser parser = (ProtoParser) defaultInstance.dynamicMethod(7);
        // The parser reads from a stream over the whole array.
        return parser.parseFrom(new java.io.ByteArrayInputStream(data), registry);
    }

    /** Freezes the message; a message with lists or maps freezes them too. */
    public void markImmutable() {
        this.isMutable = false;
        // The unknown-field set is frozen as well, even when it is the shared
        // UnknownFieldSet.EMPTY.
        this.unknownFields.mutable = false;
    }

    /** The size of the encoded message. */
    public final int getSerializedSize() {
        // The whole message is encoded on every call and nothing is cached, so the cost grows with
        // the message's size.
        return toByteArray().length;
    }

    public final int getSerializedSize(MessageSchema schema) {
        // Gives the same answer as the no-argument form, whatever schema is passed.
        return getSerializedSize();
    }

    public final byte[] toByteArray() {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        ProtoWriter output = new ProtoWriter(bytes, 64);
        try {
            writeTo(output);
            // The writer's buffer has to be flushed before the bytes are taken, or its tail would
            // be missing.
            output.flushBuffer();
        } catch (IOException e) {
            // Encoding into memory gets its IOException only from the writer's signature, and it
            // is rethrown unchecked here.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Writes the fields that the message knows, then the ones it read without knowing them. */
    public void writeTo(ProtoWriter output) throws IOException {
        writeFields(this.unknownFields, output);
    }

    /** Reads the field just tagged into the message; false when the message has no such field. */
    public boolean mergeField(int tag, CodedInput input) throws IOException {
        return false;
    }

    public static MessageLite defaultInstanceFor(Class type) {
        try {
            // Initializing the class first means a registration made during its static
            // initialization is in the map. A class that never registered gives null.
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Class initialization cannot fail.", e);
        }
        return (MessageLite) defaultInstances.get(type);
    }

    private static void writeFields(UnknownFieldSet fields, ProtoWriter output) throws IOException {
        for (int i = 0; i < fields.count; i++) {
            int tag = fields.tags[i];
            Object value = fields.values[i];
            // The low 3 bits of the tag are the wire type and the rest is the field number. For
            // example, tag 26 is field 3, wire type 2 (length-delimited).
            switch (tag & 7) {
                case 0:
                    // The argument order differs by call: writeUInt64 and writeFixed64 take the
                    // value first, while writeBytes and writeFixed32 take the field first.
                    output.writeUInt64((Long) value, tag >>> 3);
                    break;
                case 1:
                    output.writeFixed64((Long) value, tag >>> 3);
                    break;
                case 2:
                    output.writeBytes(tag >>> 3, (ByteCountable) value);
                    break;
                case 3:
                    // A group is written as a start tag (type 3), its nested fields in turn, then
                    // an end tag (type 4) with the same field number.
                    output.writeTag(tag >>> 3, 3);
                    writeFields((UnknownFieldSet) value, output);
                    output.writeTag(tag >>> 3, 4);
                    break;
                default:
                    // Every other wire type, 5 included, is written as fixed32 and must hold an
                    // Integer.
                    output.writeFixed32(tag >>> 3, (Integer) value);
            }
        }
    }

    public static Object invokeGetter(java.lang.reflect.Method method, Object message) {
        try {
            return method.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // The accessor's own exception is unwrapped: runtime exceptions and errors are
            // rethrown as they are, and checked ones are wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    public static void addAll(Iterable values, List list) {
        // A Collection is added in one call; any other Iterable is added one item at a time, in
        // iteration order.
        if (values instanceof Collection) {
            list.addAll((Collection) values);
            return;
        }
        for (Object value : values) {
            list.add(value);
        }
    }
}
