/*
 * Defines a lite protocol message with one repeated items field. It is built around a default
 * instance that the static block creates and registers before parseFrom or dynamicMethod can use
 * it. dynamicMethod answers runtime requests by an operation code, and parseFrom delegates to
 * parse with the default instance as the template.
 */
package app.ui;

import java.util.List;

public final class ConfigMessage extends MessageLite {
    public ConfigMessage() {
        // New messages start with the shared empty list instead of null.
        this.items = ProtoArrayList.EMPTY;
    }

    private ProtoList items;

    public final List getItemsList() {
        return items;
    }

    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws ProtoParseException {
        return (ConfigMessage) parse(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted by one: code 4 yields a new message, 5 a builder, 6 the default
        // instance, 7 the parser, 1 the byte 1, and 3 a Provider2 over the default instance. Any
        // other code reaches throw null, which raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile PARSER lets the unlocked read see a fully
                // built parser, and the second check inside the lock keeps concurrent callers from
                // creating two.
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                        "",
                };
                return new Provider2(DEFAULT_INSTANCE, "", objects);
        }
        throw null;
    }

    private static volatile MessageParser PARSER;
}
