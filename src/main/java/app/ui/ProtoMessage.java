/*
 * Lite protobuf message with an int, a boolean, a string and a repeated list field. The runtime
 * reaches it through dynamicMethod, which returns, by method code, the initialized flag, the
 * message info, a new instance, a builder, the shared default instance or a lazily created parser.
 * getText exposes the string field.
 */
package app.ui;

public final class ProtoMessage extends MessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so the parser published under the class lock is seen fully built by threads that
     * skip the lock.
     */
    private static volatile MessageParser PARSER;
    // Field names are resolved by the protobuf runtime through the message info.
    private int zzb;
    private boolean zzg;
    private String zze;
    private ProtoList zzf;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        MessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        // New instances start with an empty string and the shared empty list rather than nulls.
        this.zze = "";
        this.zzf = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one: code 1 returns the initialized flag 1, codes 3 to 7 map
        // to the cases below, and code 2 or any other code reaches the default.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] messageInfo = new Object[]{"", "", "", ProtoItem.class, ""};
                return new Provider2(ProtoMessage.DEFAULT_INSTANCE, "", messageInfo);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                MessageBuilder builder = new MessageBuilder(ProtoMessage.DEFAULT_INSTANCE);
                return builder;
            }
            case 5: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking, so at most one parser is created and stored even under
                // concurrent first calls.
                MessageParser parser = ProtoMessage.PARSER;
                if(parser == null) {
                    synchronized(ProtoMessage.class) {
                        parser = ProtoMessage.PARSER;
                        if(parser == null) {
                            ProtoParser created = new ProtoParser(ProtoMessage.DEFAULT_INSTANCE);
                            ProtoMessage.PARSER = created;
                            parser = created;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Throwing null raises a NullPointerException for any unhandled method code.
                throw null;
            }
        }
    }

    public final String getText() {
        return this.zze;
    }
}
