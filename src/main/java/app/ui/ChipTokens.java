/*
 * Gathers fixed sizes and text styles for menus as static constants; the singleton INSTANCE holds
 * no state of its own.
 */
package app.ui;

/** The measures of a menu and its items (ChipDefaults), in dp and sp. */
public final class ChipTokens {
    public static final ChipTokens INSTANCE = new ChipTokens();

    public static final float SHADOW_ELEVATION = 3.0f;
    public static final float CORNER_RADIUS = 4.0f;
    public static final float VERTICAL_PADDING = 8.0f;
    /**
     * Item contents are centred vertically in their row.
     */
    public static final VerticalBias ROW_ALIGNMENT = Alignment2.Companion.getCenterVertically();
    public static final float ITEM_SPACING = 12.0f;
    public static final float MIN_WIDTH = 112.0f;
    public static final float MAX_WIDTH = 280.0f;
    public static final float HEIGHT = 48.0f;
    public static final float ICON_PADDING = 24.0f;
    public static final int TEXT_ALIGN = 0;
    /**
     * The font size, letter spacing and line height are packed sp values from TextUnits.sp, not
     * plain floats, so they must not be mixed with the dp measures above.
     */
    public static final long FONT_SIZE = TextUnits.sp(14.0);
    public static final FontWeight FONT_WEIGHT = FontWeight.Medium;
    public static final long LETTER_SPACING = TextUnits.sp(0.1);
    public static final long LINE_HEIGHT = TextUnits.sp(20.0);

    private ChipTokens() {
    }
}
