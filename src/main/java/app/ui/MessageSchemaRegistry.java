package app.ui;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches one message schema per message class. DEFAULT is the shared instance.
 */
public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry DEFAULT = new MessageSchemaRegistry();
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final UpstreamFlow upstream = new UpstreamFlow(0);

    /**
     * The schema is built the first time a class is requested. Two threads may both build one, but
     * putIfAbsent makes every caller return the first schema stored.
     */
    public final MessageSchema schemaFor(Class cls) {
        Checks.checkNotNull(cls, "messageType");
        MessageSchema messageSchema = (MessageSchema) this.cache.get(cls);
        if (messageSchema == null) {
            // A class that does not extend GeneratedMessage must extend fullMessageClass. The
            // check is skipped when fullMessageClass is null.
            if (!GeneratedMessage.class.isAssignableFrom(cls)) {
                Class fullMessageClass = SchemaRegistryConfig.fullMessageClass;
                if (fullMessageClass != null && !fullMessageClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                }
            }
            MessageInfo infoFor = ((MessageFactoryRegistry) this.upstream.factory).messageInfoFor(cls);
            int flags = infoFor.flags;
            DefaultMessage defaultInstance = infoFor.defaultInstance;
            // With flag bit 2 set, a reflection schema is wrapped around the default instance.
            // Otherwise the schema is built from the message info.
            if ((flags & 2) == 2) {
                if (GeneratedMessage.class.isAssignableFrom(cls)) {
                    SchemaFactory fullFactory = SchemaRegistryConfig.fullFactory;
                    ExtensionSchema fullExtensions = ExtensionRegistry.full;
                    messageSchema = new ReflectionSchema(fullFactory, fullExtensions, defaultInstance);
                } else {
                    SchemaFactory liteFactory = SchemaRegistryConfig.liteFactory;
                    ExtensionSchema liteExtensions = ExtensionRegistry.lite;
                    // A null lite extension registry fails here instead of producing a schema
                    // without extension support.
                    if (liteExtensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    messageSchema = new ReflectionSchema(liteFactory, liteExtensions, defaultInstance);
                }
            } else if (GeneratedMessage.class.isAssignableFrom(cls)) {
                // Flag bit 1 decides whether the full extension registry is passed; without it,
                // null is passed.
                if ((infoFor.flags & 1) == 1) {
                    messageSchema = MessageSchemaBuilder.build(infoFor, FieldInfoFactories.lite, ListFieldSchemas.lite, SchemaRegistryConfig.fullFactory, ExtensionRegistry.full, ValidityChecks.lite);
                } else {
                    messageSchema = MessageSchemaBuilder.build(infoFor, FieldInfoFactories.lite, ListFieldSchemas.lite, SchemaRegistryConfig.fullFactory, null, ValidityChecks.lite);
                }
            } else if ((infoFor.flags & 1) == 1) {
                FieldInfoFactory structuralInfos = FieldInfoFactories.full;
                ListFieldSchema listFieldSchema = ListFieldSchemas.full;
                SchemaFactory liteFactory = SchemaRegistryConfig.liteFactory;
                ExtensionSchema liteExtensions = ExtensionRegistry.lite;
                if (liteExtensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                messageSchema = MessageSchemaBuilder.build(infoFor, structuralInfos, listFieldSchema, liteFactory, liteExtensions, ValidityChecks.full);
            } else {
                messageSchema = MessageSchemaBuilder.build(infoFor, FieldInfoFactories.full, ListFieldSchemas.full, SchemaRegistryConfig.fallbackFactory, null, ValidityChecks.full);
            }
            // putIfAbsent returns the schema another thread stored first. Returning it keeps a
            // single shared instance per class.
            MessageSchema messageSchema2 = (MessageSchema) this.cache.putIfAbsent(cls, messageSchema);
            if (messageSchema2 != null) {
                return messageSchema2;
            }
        }
        return messageSchema;
    }
}
