package app.ui;

import java.io.IOException;

/**
 * Reads a message of the app's runtime. The messages' field layouts are not known to it, so every
 * field read is kept in the message's unknown fields, where it is written back unchanged.
 */
public final class MessageSchemaLite implements MessageSchema {
    public final ExtensionRegistryLite extensions;
    public final MessageLite defaultInstance;

    public MessageSchemaLite(ExtensionRegistryLite extensions, MessageLite defaultInstance) {
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }

    public MessageSchemaLite(SchemaFactory factory, PakUtil extensionSchema, MessageLite defaultInstance) {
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
        UnknownFieldSet fields = UnknownFieldParser.getOrCreateUnknownFields(message);
        while (reader.nextFieldNumber() != Integer.MAX_VALUE) {
            if (!UnknownFieldParser.parseUnknownField(0, fields, reader)) {
                return;
            }
        }
    }

    @Override
    public void makeImmutable(Object message) {
        MessageLite lite = (MessageLite) message;
        lite.isMutable = false;
        lite.unknownFields.mutable = false;
    }
}
