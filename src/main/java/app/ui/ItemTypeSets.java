/*
 * Fixed groups of table types, sized slot widths and name-key prefixes, all built once when the
 * class loads and shared as read-only constants.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.List;
import java.util.Set;

public final class ItemTypeSets {
    public static final ItemTypeGroup EMPTY_HOLDER = new ItemTypeGroup(0);
    public static final Set battleItemTypes;
    public static final Set lobbyItemTypes;
    public static final int[] slotBits;
    public static final List nameKeyPrefixes;

    static {
        // Three battle-related table types. setOf keeps their order and collapses any duplicates.
        TableType[] battleTypes = new TableType[3];
        battleTypes[0] = TableType.BATTLE_ITEM;
        battleTypes[1] = TableType.BATTLE_ITEM_MODE_ESCAPE;
        battleTypes[2] = TableType.BATTLE_ITEM_MODE_LOST_TOMB;
        battleItemTypes = SetsKt.setOf(battleTypes);

        // Eight lobby-related table types, gathered into a set in the same way as the battle set.
        TableType[] lobbyTypes = new TableType[8];
        lobbyTypes[0] = TableType.AVATAR_FRAME;
        lobbyTypes[1] = TableType.DEADLIST_AND_BOX;
        lobbyTypes[2] = TableType.EMOTE_BP_TABLE;
        lobbyTypes[3] = TableType.ESCAPE_ITEM_EXT;
        lobbyTypes[4] = TableType.ITEM_EMOTION_REFER;
        lobbyTypes[5] = TableType.LOBBY_AVATAR_EXT_EFFECT;
        lobbyTypes[6] = TableType.LOBBY_VEHICLE_INFO;
        lobbyTypes[7] = TableType.SOCIAL_TITLE;
        lobbyItemTypes = SetsKt.setOf(lobbyTypes);

        // Three ascending values, 8, 12 and 16, kept in a shared array; anyone holding the
        // reference can change the entries.
        slotBits = new int[]{8, 12, 16};

        // Five prefixes in a fixed order. The list keeps that order, so code that walks it sees
        // "Name_" first and "Description_" last.
        nameKeyPrefixes = CollectionsKt.listOf(new String[]{"Name_", "ItemName_", "DisplayName_", "TitleName_", "Description_"});
    }
}
