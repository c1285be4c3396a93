package app.ui;

import kotlin.jvm.functions.Function0;

/** The app's button: a rounded, filled surface with a centred label; a click runs onClick while enabled. */
public final class Buttons {
    public static final float Height = 48;
    public static final float CornerRadius = 12;

    private Buttons() {
    }

    /** The button. Bit 3 of defaults leaves enabled at true; null colours take ChipDefaults2's. */
    public static void actionButton(String text, Function0 onClick, Combinable modifier, boolean enabled, ButtonColors colors, TaskProvider composer, int changed, int defaults) {
        button(text, onClick, modifier, (defaults & 8) != 0 || enabled, colors, true, composer);
    }

    /** The same button with its parameters in another order; bit 2 of defaults leaves enabled at true. */
    public static void actionButton(String text, Combinable modifier, boolean enabled, Function0 onClick, TaskProvider composer, int changed, int defaults) {
        button(text, onClick, modifier, (defaults & 4) != 0 || enabled, null, true, composer);
    }

    /** The same button, filled or only outlined by its label colour; bit 2 of defaults leaves enabled at true. */
    public static void actionButton(int changed, int defaults, String text, TaskProvider composer, Function0 onClick, Combinable modifier, boolean enabled, boolean filled) {
        button(text, onClick, modifier, (defaults & 4) != 0 || enabled, null, filled, composer);
    }

    private static void button(String text, Function0 onClick, Combinable modifier, boolean enabled, ButtonColors colors, boolean filled, TaskProvider composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(-1045730111);
        ButtonColors resolved = colors != null ? colors : ChipDefaults2.rememberButtonColors(composer);
        ColorScheme scheme = (ColorScheme) c.consume(AppColorsKt.LocalAppColors);
        long container = filled ? resolved.containerColor(enabled) : ColorDefaults.TRANSPARENT;
        long labelColor = filled ? scheme.onPrimary() : enabled ? resolved.containerColor : resolved.disabledColor;
        Combinable sized = SizeModifiers.heightIn(modifier != null ? modifier : Combinable.EMPTY, Height, 0.0F, 2);
        Surface.surface(sized, RoundedCornerShape.of(CornerRadius), container, enabled, onClick, Alignment2.Companion.getCenter(), (nc, ch) -> {
            SetBuilders.Text(text, BoxModifiers.padding(Combinable.EMPTY, 16, 10), labelColor, TextUnits.sp(15), null, FontWeight.Medium, 0L, null, 0L, 0, false, 1, 0, null, null, (TaskProvider) nc, 0, 0, 30704);
            return UnitValue.INSTANCE;
        }, composer);
        c.end(false);
    }
}
