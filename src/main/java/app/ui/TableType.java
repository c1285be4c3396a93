package app.ui;

/** The data tables that a pak scan looks for, each under its table asset name. */
public enum TableType {
    AVATAR_FRAME("AvatarFrame"),
    BATTLE_ITEM("BattleItem"),
    BATTLE_ITEM_MODE_ESCAPE("BattleItem_MODE_Escape"),
    BATTLE_ITEM_MODE_LOST_TOMB("BattleItem_MODE_LostTomb"),
    DEADLIST_AND_BOX("DeadlistAndBox"),
    EMOTE_BP_TABLE("EmoteBPTable"),
    ESCAPE_ITEM_EXT("EscapeItemExt"),
    ITEM_EMOTION_REFER("ItemEmotionRefer"),
    LOBBY_AVATAR_EXT_EFFECT("LobbyAvatarExtEffect"),
    LOBBY_VEHICLE_INFO("LobbyVehicleInfo"),
    SOCIAL_TITLE("SocialTitle");

    public final String tableName;

    TableType(String tableName) {
        this.tableName = tableName;
    }

    public final String defaultLabel() {
        return tableName;
    }

    /** The type whose table asset is named so (case-insensitive), or null. */
    public static TableType fromTableName(String name) {
        for (TableType type : values()) {
            if (type.tableName.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
