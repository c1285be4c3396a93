package app.ui;

/**
 * The kinds the workbench sorts items into, in tab order. ItemCatalogBuilder switches on the
 * ordinals (18 ACCESSORY, 21 AVATAR_FRAME, 22 KILL_BOX, 23 LOBBY_EFFECT, 24 TITLE), so keep the order.
 */
public enum ItemKind {
    ALL("全部"),
    METRO("地铁"),
    LOST_TOMB("古墓"),
    GUN_SKIN("枪械皮肤"),
    WEAPON("枪械"),
    SUIT("套装"),
    HEADWEAR("帽子"),
    HAIR("发型"),
    FACE("面部"),
    GLASSES("眼镜"),
    TOP("上衣"),
    BOTTOM("裤子"),
    SHOES("鞋子"),
    BACKPACK("背包"),
    HELMET("头盔"),
    ARMOR("护甲"),
    EMOTE("动作"),
    PARACHUTE("降落伞"),
    ACCESSORY("配件"),
    PENDANT("挂件"),
    VEHICLE("载具"),
    AVATAR_FRAME("头像框"),
    KILL_BOX("击杀盒"),
    LOBBY_EFFECT("大厅特效"),
    TITLE("称号"),
    OTHER("其他"),
    UNNAMED("未命名");

    public static final Companion Companion = new Companion();
    public final String label;

    ItemKind(String label) {
        this.label = label;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The kind a catalogue row names by its constant name (any case); OTHER when unknown. */
        public final ItemKind fromCode(String code) {
            for (ItemKind kind : values()) {
                if (kind.name().equalsIgnoreCase(code.trim())) {
                    return kind;
                }
            }
            return OTHER;
        }
    }
}
