/*
 * Holds sixteen observable colour states built from eleven colour longs. Eleven of the states map
 * one to one to the constructor's parameters, and five more are seeded from the muted text,
 * primary or outline value. Each accessor unwraps its state's current ColorDefaults, so it returns
 * whatever was last written, not the constructor's value. DEFAULT is the shared fallback that
 * ColorPalettes.create reads role by role when a mask bit is set.
 */
package app.ui;

/**
 * The colours that screens read from the theme. Each is an observable state of a {@link ColorDefaults},
 * so a screen that read it draws again when it changes.
 */
public final class ColorScheme {
    /**
     * Arguments follow constructor order, so the eighth becomes cardColor and the eleventh
     * disabledColor. These states are shared by every reader, so a write to one also changes the
     * fallback that ColorPalettes.create picks up afterwards.
     */
    public static final ColorScheme DEFAULT = new ColorScheme(ColorDefaults.fromArgb(0xFF6750A4L), ColorDefaults.WHITE, ColorDefaults.fromArgb(0xFF625B71L),
            ColorDefaults.fromArgb(0xFF1C1B1FL), ColorDefaults.fromArgb(0xFF49454FL), ColorDefaults.fromArgb(0xFFE7E0ECL), ColorDefaults.fromArgb(0xFFFFFBFEL),
            ColorDefaults.fromArgb(0xFFF3EDF7L), ColorDefaults.fromArgb(0xFF79747EL), ColorDefaults.fromArgb(0x52000000L), ColorDefaults.fromArgb(0x611C1B1FL));

    public final MutableState2 primary;
    public final MutableState2 onPrimary;
    public final MutableState2 secondary;
    public final MutableState2 contentColor;
    public final MutableState2 mutedText;
    public final MutableState2 surfaceColor;
    public final MutableState2 backgroundColor;
    public final MutableState2 cardColor;
    public final MutableState2 outline;
    public final MutableState2 scrimColor;
    public final MutableState2 iconColor;
    public final MutableState2 defaultColor;
    public final MutableState2 selectedColor;
    public final MutableState2 checkedColor;
    public final MutableState2 uncheckedColor;
    public final MutableState2 disabledColor;

    /** A scheme from its main colours; icons and unselected items take the muted text colour, selected and checked ones the primary. */
    public ColorScheme(long primary, long onPrimary, long secondary, long content, long mutedText, long surface, long background, long card, long outline, long scrim, long disabled) {
        this.primary = state(primary);
        this.onPrimary = state(onPrimary);
        this.secondary = state(secondary);
        this.contentColor = state(content);
        this.mutedText = state(mutedText);
        this.surfaceColor = state(surface);
        this.backgroundColor = state(background);
        this.cardColor = state(card);
        this.outline = state(outline);
        this.scrimColor = state(scrim);
        // iconColor and defaultColor get separate states seeded from the same long. A later write
        // to mutedText leaves them unchanged, and a write to them leaves mutedText unchanged.
        this.iconColor = state(mutedText);
        this.defaultColor = state(mutedText);
        this.selectedColor = state(primary);
        this.checkedColor = state(primary);
        // Unchecked items start at the outline colour, not the muted text that the other
        // unselected states take.
        this.uncheckedColor = state(outline);
        this.disabledColor = state(disabled);
    }

    /**
     * Each call wraps a fresh ColorDefaults in a new state, so no two fields share a state even
     * when they are seeded from the same value.
     */
    private static MutableState2 state(long color) {
        return new MutableState2(new ColorDefaults(color));
    }

    /**
     * Casts the state's value back to ColorDefaults. A state written with any other type throws
     * ClassCastException here the next time its accessor is called.
     */
    private static long read(MutableState2 state) {
        return ((ColorDefaults) state.getValue()).value;
    }

    public long primary() {
        return read(this.primary);
    }

    public long onPrimary() {
        return read(this.onPrimary);
    }

    public long secondary() {
        return read(this.secondary);
    }

    /** The colour of text and icons on the background. */
    public long contentColor() {
        return read(this.contentColor);
    }

    /** The colour of secondary text. */
    public long mutedText() {
        return read(this.mutedText);
    }

    public long surfaceColor() {
        return read(this.surfaceColor);
    }

    public long backgroundColor() {
        return read(this.backgroundColor);
    }

    public long cardColor() {
        return read(this.cardColor);
    }

    public long outline() {
        return read(this.outline);
    }

    public long scrimColor() {
        return read(this.scrimColor);
    }

    /**
     * Reads iconColor's own state, which starts equal to mutedText() but can drift from it.
     */
    public long iconColor() {
        return read(this.iconColor);
    }

    public long defaultColor() {
        return read(this.defaultColor);
    }
}
