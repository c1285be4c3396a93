/*
 * A protobuf-style lite message with three enum fields (type, rarity, category), each stored as a
 * raw int. bitField0 records which setters have run: 1 for type, 2 for rarity, 4 for category. The
 * getters turn stored values back into 1-based numbers and report 1 whenever the stored value is
 * not recognized. dynamicMethod is the single entry point the message runtime uses to get field
 * metadata, new instances, builders, the default instance and a lazily created shared parser.
 */
package app.ui;

public final class BattleItemProto extends MessageLite {
    private static volatile MessageParser PARSER;
    private int bitField0;
    private int categoryValue;
    private static final BattleItemProto DEFAULT_INSTANCE;
    private int rarityValue;
    private int typeValue;

    static {
        // Registers the shared default instance under this class once, when the class is first
        // loaded.
        BattleItemProto defaultInstance = new BattleItemProto();
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(BattleItemProto.class, defaultInstance);
    }

    public static BattleItemProto getDefaultInstance() {
        return BattleItemProto.DEFAULT_INSTANCE;
    }

    public final int getCategory() {
        int category;
        // Maps the stored values 0 to 5 onto 1 to 6. Example: stored 2 gives 3, while stored 9
        // hits the default, becomes 0 and is reported as 1.
        switch(this.categoryValue) {
            case 0: {
                category = 1;
                break;
            }
            case 1: {
                category = 2;
                break;
            }
            case 2: {
                category = 3;
                break;
            }
            case 3: {
                category = 4;
                break;
            }
            case 4: {
                category = 5;
                break;
            }
            case 5: {
                category = 6;
                break;
            }
            default: {
                category = 0;
            }
        }
        if(category == 0) {
            return 1;
        }
        return category;
    }

    public final int getRarity() {
        // A number of 0 from getNumber is reported as 1, the same fallback used for category and
        // type.
        int rarity = EnumVerifiers.getNumber(this.rarityValue);
        if(rarity == 0) {
            return 1;
        }
        return rarity;
    }

    public final int getType() {
        int type;
        // Maps the stored values 0 to 4 onto 1 to 5; anything else ends up as 1.
        switch(this.typeValue) {
            case 0: {
                type = 1;
                break;
            }
            case 1: {
                type = 2;
                break;
            }
            case 2: {
                type = 3;
                break;
            }
            case 3: {
                type = 4;
                break;
            }
            case 4: {
                type = 5;
                break;
            }
            default: {
                type = 0;
            }
        }
        if(type == 0) {
            return 1;
        }
        return type;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder)BattleItemProto.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch works on method - 1. Method 1 returns byte 1, 3 returns field info built with
        // the three enum verifiers, 4 a new message, 5 a new builder, 6 the default instance and 7
        // the parser. Any other value, including 2, reaches throw null and raises
        // NullPointerException.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] arr_object = {"", "", EnumVerifiers.TYPE_VERIFIER, "", EnumVerifiers.RARITY_VERIFIER, "", EnumVerifiers.CATEGORY_VERIFIER};
                return new Provider2(BattleItemProto.DEFAULT_INSTANCE, "", arr_object);
            }
            case 3: {
                return new BattleItemProto();
            }
            case 4: {
                return new MessageBuilder(BattleItemProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BattleItemProto.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked lazy init. PARSER is volatile, so the unlocked read is valid, and
                // the second check under the class lock ensures that only one ProtoParser is
                // stored.
                MessageParser parser = BattleItemProto.PARSER;
                if(parser == null) {
                    synchronized(BattleItemProto.class) {
                        MessageParser parser1 = BattleItemProto.PARSER;
                        if(parser1 == null) {
                            parser1 = new ProtoParser(BattleItemProto.DEFAULT_INSTANCE);
                            BattleItemProto.PARSER = parser1;
                        }
                        return parser1;
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    public final void setCategory(int category) {
        // Stores one less than the given number, so setCategory(3) stores 2 and getCategory
        // returns 3 again. The round trip holds for 1 to 6.
        this.categoryValue = category - 1;
        this.bitField0 |= 4;
    }

    public final void setRarity(int rarity) {
        this.rarityValue = EnumVerifiers.forNumber(rarity);
        this.bitField0 |= 2;
    }

    public final void setType(int type) {
        // Stores type - 1, which round-trips through getType for 1 to 5.
        this.typeValue = type - 1;
        this.bitField0 |= 1;
    }
}
