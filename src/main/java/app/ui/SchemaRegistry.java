/*
 * Process-wide cache of message schemas keyed by class. schemaFor returns a cached schema or
 * builds one from the provider that ComponentLookup supplies for the class. It uses
 * MessageSchemaLite's constructor when bit 2 of the provider flags is set and
 * MessageSchemaLite.create otherwise. Concurrent callers may each build a schema, but putIfAbsent
 * makes all of them return the first one stored.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final GeneratedMessageInfoFactory messageInfoFactory = new GeneratedMessageInfoFactory(1);

    public final MessageSchema schemaFor(Class cls) {
        ConcurrentHashMap cache = schemaCache;
        Object cached = cache.get(cls);
        if (cached == null) {
            MessageSchema created;

            GeneratedMessageInfoFactory factory = messageInfoFactory;
            factory.getClass();

            ExtensionRegistryLite registry = ExtensionRegistryLite.DEFAULT;

            if (!MessageLite.class.isAssignableFrom(cls)) {
                int level = BuildInfo.version;
            }

            // The factory's field is cast to ComponentLookup, so any other type throws
            // ClassCastException here.
            ComponentLookup infoFactory = ((ComponentLookup) factory.factory);
            Provider2 messageInfo = infoFactory.getProvider(cls);

            // With flag bit 2 set, the schema is built from the provider's default instance;
            // otherwise the message info goes through create.
            if ((messageInfo.flags & 2) == 2) {
                int level = BuildInfo.version;
                ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.DEFAULT;
                PakUtil or = ExtensionSchemas.registry;
                MessageLite messageClass = messageInfo.defaultInstance;
                created = new MessageSchemaLite(extensionRegistry, messageClass);
            } else {
                int level = BuildInfo.version;
                int defaultFlag = Defaults7.DEFAULT_FLAGS;
                int defaultAlt = Defaults.DEFAULT_INDEX;
                ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.DEFAULT;
                PakUtil or;
                int syntaxRaw = messageInfo.getSyntax();
                // The extension registry is passed only when getSyntax() is not 2; syntax 2 gets
                // null.
                int syntaxCheck = syntaxRaw - 1;
                if (syntaxCheck != 1) {
                    or = ExtensionSchemas.registry;
                } else {
                    or = null;
                }
                int hint = Hints.DEFAULT;

                created = MessageSchemaLite.create(messageInfo, extensionRegistry, or);
            }

            // If another thread stored a schema first, that one is returned and the schema just
            // built is dropped.
            Object putPrev = cache.putIfAbsent(cls, created);
            if (putPrev != null) {
                return (MessageSchema) putPrev;
            }
            return created;
        }
        return (MessageSchema) cached;
    }
}
