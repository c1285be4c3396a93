/*
 * Builds and caches one MessageSchema per message class, shared through DEFAULT. schemaFor looks
 * in a ConcurrentHashMap first; on a miss it checks the class type, asks the upstream factory for
 * the class's Provider2 info, picks a schema construction from the info flags and the class kind,
 * and stores the result with putIfAbsent.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry DEFAULT = new MessageSchemaRegistry();
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final GeneratedMessageInfoFactory upstream = new GeneratedMessageInfoFactory(0);

    public final MessageSchema schemaFor(Class cls) {
        Intrinsics.checkNotNull(cls, "messageType");
        MessageSchema messageSchema = (MessageSchema) this.cache.get(cls);
        if (messageSchema == null) {
            // Rejection needs all three: the class is not a GeneratedMessage, fullMessageClass is
            // set, and the class is not assignable to it; with fullMessageClass null any class
            // passes.
            if (!GeneratedMessage.class.isAssignableFrom(cls)) {
                Class fullMessageClass = SchemaRegistryConfig.fullMessageClass;
                if (fullMessageClass != null && !fullMessageClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                }
            }
            Provider2 infoFor = ((MessageFactoryRegistry) this.upstream.factory).getProvider(cls);
            int flags = infoFor.flags;
            MessageLite defaultInstance = infoFor.defaultInstance;
            // Bit 2 of the flags takes precedence: flags 3 and 2 both build a MessageSchemaLite
            // directly from the default instance, whatever bit 1 holds.
            if ((flags & 2) == 2) {
                if (GeneratedMessage.class.isAssignableFrom(cls)) {
                    SchemaFactory fullFactory = SchemaRegistryConfig.fullFactory;
                    PakUtil fullExtensions = ExtensionSchemas.registry;
                    messageSchema = new MessageSchemaLite(fullFactory, fullExtensions, defaultInstance);
                } else {
                    SchemaFactory liteFactory = SchemaRegistryConfig.liteFactory;
                    PakUtil liteExtensions = ExtensionSchemas.registry;
                    if (liteExtensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    messageSchema = new MessageSchemaLite(liteFactory, liteExtensions, defaultInstance);
                }
            } else if (GeneratedMessage.class.isAssignableFrom(cls)) {
                // Bit 1 decides whether the extension registry is passed or null; GeneratedMessage
                // classes use the lite field infos, SECOND_ACCESSOR and fullFactory.
                if ((infoFor.flags & 1) == 1) {
                    messageSchema = MessageSchemaLite.create(infoFor, FieldInfoFactories.lite, MemoryAccessor.SECOND_ACCESSOR, SchemaRegistryConfig.fullFactory, ExtensionSchemas.registry, ValidityChecks.lite);
                } else {
                    messageSchema = MessageSchemaLite.create(infoFor, FieldInfoFactories.lite, MemoryAccessor.SECOND_ACCESSOR, SchemaRegistryConfig.fullFactory, null, ValidityChecks.lite);
                }
            } else if ((infoFor.flags & 1) == 1) {
                // Other classes use the full field infos and FIRST_ACCESSOR; this path needs a
                // loaded extension registry and throws IllegalStateException without one.
                FieldInfoFactory structuralInfos = FieldInfoFactories.full;
                MemoryAccessor listFieldSchema = MemoryAccessor.FIRST_ACCESSOR;
                SchemaFactory liteFactory = SchemaRegistryConfig.liteFactory;
                PakUtil liteExtensions = ExtensionSchemas.registry;
                if (liteExtensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                messageSchema = MessageSchemaLite.create(infoFor, structuralInfos, listFieldSchema, liteFactory, liteExtensions, ValidityChecks.full);
            } else {
                messageSchema = MessageSchemaLite.create(infoFor, FieldInfoFactories.full, MemoryAccessor.FIRST_ACCESSOR, SchemaRegistryConfig.fallbackFactory, null, ValidityChecks.full);
            }
            // When two threads build the same schema at once, the one stored first wins and both
            // callers return it; the other instance is dropped.
            MessageSchema messageSchema2 = (MessageSchema) this.cache.putIfAbsent(cls, messageSchema);
            if (messageSchema2 != null) {
                return messageSchema2;
            }
        }
        return messageSchema;
    }
}
