/*
 * Implements MessageSchema for MessageLite by handing work to the message itself. Reading offers
 * each field to mergeField and keeps any the message refuses in its unknown fields. Freezing calls
 * markImmutable, and writing calls the message's own writeTo. Only the extension registry and the
 * default instance are stored. The extra arguments of the factories and of the three-argument
 * constructor are not kept, and the shown methods read neither stored field.
 */
package app.ui;

import java.io.IOException;

/**
 * Reads a message of the app's runtime: each field goes to the message (mergeField), and a field that
 * the message doesn't know is kept in its unknown fields, where it is written back unchanged.
 */
public final class MessageSchemaLite implements MessageSchema {
    public final ExtensionRegistryLite extensions;
    public final MessageLite defaultInstance;

    public MessageSchemaLite(ExtensionRegistryLite extensions, MessageLite defaultInstance) {
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }

    public MessageSchemaLite(SchemaFactory factory, PakUtil extensionSchema, MessageLite defaultInstance) {
        // The factory and extension schema are dropped, and the default registry is used.
        this(ExtensionRegistryLite.DEFAULT, defaultInstance);
    }

    public static MessageSchemaLite create(Provider2 info, FieldInfoFactory fields, MemoryAccessor lists, SchemaFactory factory, PakUtil extensionSchema, ValidityChecks checks) {
        return new MessageSchemaLite(ExtensionRegistryLite.DEFAULT, info.defaultInstance);
    }

    public static MessageSchemaLite create(Provider2 info, ExtensionRegistryLite extensions, PakUtil extensionSchema) {
        return new MessageSchemaLite(extensions, info.defaultInstance);
    }

    @Override
    public void mergeFrom(Object message, CodedInputReader reader, ExtensionRegistryLite extensions) throws IOException {
        MessageLite lite = (MessageLite) message;
        // nextFieldNumber gives Integer.MAX_VALUE at the end of input, which ends the loop.
        while (reader.nextFieldNumber() != Integer.MAX_VALUE) {
            // mergeField gets the full tag as last read, field number and wire type together,
            // along with the input positioned after it.
            if (lite.mergeField(reader.lastTag, reader.input)) {
                continue;
            }
            // The message's unknown-field set is fetched, or made on first need.
            UnknownFieldSet fields = UnknownFieldParser.getOrCreateUnknownFields(message);
            // When parseUnknownField gives false, reading stops and the message stays as filled so
            // far.
            if (!UnknownFieldParser.parseUnknownField(0, fields, reader)) {
                return;
            }
        }
    }

    @Override
    public void makeImmutable(Object message) {
        ((MessageLite) message).markImmutable();
    }

    @Override
    public void writeTo(Object message, Object writer) throws IOException {
        ((MessageLite) message).writeTo((ProtoWriter) writer);
    }
}
