package app.ui;

/** The label that StyledLabel shows: text in a colour on a background, rounded in the glass theme, square in the plain one. */
public final class Labels {
    private Labels() {
    }

    /** The glass theme's label: the text on a rounded background. */
    public static void PrimaryLabel(String text, long color, long backgroundColor, TaskProvider composer, int changed) {
        label(text, color, backgroundColor, RoundedCornerShape.of(8.0f), composer);
    }

    /** The plain theme's label: the text on a square background. */
    public static void AlternateLabel(String text, long color, long backgroundColor, TaskProvider composer, int changed) {
        label(text, color, backgroundColor, RoundedCornerShape.of(0.0f), composer);
    }

    private static void label(String text, long color, long backgroundColor, OutlineShape shape, TaskProvider composer) {
        Combinable modifier = BoxModifiers.padding(BackgroundModifiers.background(Combinable.EMPTY, backgroundColor, shape), 8.0f, 4.0f);
        SetBuilders.Text(text, modifier, color, 0L, null, null, 0L, null, 0L, 1, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    /** The name a cached list goes by in the download log. */
    public static String describe(ItemLookup lookup) {
        return lookup.name();
    }
}
