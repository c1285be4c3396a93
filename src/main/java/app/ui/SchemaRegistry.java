package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final Canvas2 messageInfoFactory = new Canvas2(1);

    public final MessageSchema schemaFor(Class cls) {
        ConcurrentHashMap cache = schemaCache;
        Object cached = cache.get(cls);
        if (cached == null) {
            MessageSchema created;

            Canvas2 factory = messageInfoFactory;
            factory.getClass();

            ExtensionRegistryLite registry = GeneratedSupport.registry;

            if (!MessageLite.class.isAssignableFrom(cls)) {
                int level = BuildInfo.LEVEL;
            }

            MessageInfoFactory infoFactory = ((MessageInfoFactory) factory.factory);
            RawMessageInfo messageInfo = infoFactory.messageInfoFor(cls);

            if ((messageInfo.flags & 2) == 2) {
                int level = BuildInfo.LEVEL;
                ExtensionRegistryLite extensionRegistry = GeneratedSupport.registry;
                PakUtil or = ExtensionSchemas.registry;
                MessageBase messageClass = messageInfo.messageBase;
                created = new MessageSchemaLite(extensionRegistry, messageClass);
            } else {
                int level = BuildInfo.LEVEL;
                int defaultFlag = Defaults7.DEFAULT_FLAGS;
                int defaultAlt = Defaults.DEFAULT_INDEX;
                ExtensionRegistryLite extensionRegistry = GeneratedSupport.registry;
                PakUtil or;
                int syntaxRaw = messageInfo.getSyntax();
                int syntaxCheck = syntaxRaw - 1;
                if (syntaxCheck != 1) {
                    or = ExtensionSchemas.registry;
                } else {
                    or = null;
                }
                int hint = Hints.DEFAULT;

                created = MessageSchemaFactory.create(messageInfo, extensionRegistry, or);
            }

            Object putPrev = cache.putIfAbsent(cls, created);
            if (putPrev != null) {
                return (MessageSchema) putPrev;
            }
            return created;
        }
        return (MessageSchema) cached;
    }
}
