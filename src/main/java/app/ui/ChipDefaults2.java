/*
 * Supplies fixed chip dimensions and a ButtonColors built from the app's color scheme and
 * remembered in the composition. rememberButtonColors reads four colors from LocalAppColors. It
 * rebuilds the remembered ButtonColors only when one of those colors changed or nothing is
 * remembered yet; otherwise it returns the cached object.
 */
package app.ui;

public abstract class ChipDefaults2 {

    public static final float ContainerHeight;
    public static final float IconSize;
    public static final float Spacing;
    public static final Padding contentPadding;

    static {
        ContainerHeight = 58;
        IconSize = 40;
        Spacing = 16;
        float vertical = 13;
        // The first and third arguments reuse Spacing (16), and the second and fourth are 13.
        contentPadding = new Padding(Spacing, vertical, Spacing, vertical);
    }

    public static ButtonColors rememberButtonColors(TaskProvider composer) {
        // The composer must be a ComposerImpl; any other implementation fails this cast.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long primary = ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).primary();
        long unchecked = ((ColorDefaults) ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).uncheckedColor.getValue()).value;
        long checked = ((ColorDefaults) ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).checkedColor.getValue()).value;
        long disabled = ((ColorDefaults) ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).disabledColor.getValue()).value;
        // The non-short-circuit | makes all four changed calls run every time, even after one of
        // them returns true.
        boolean changed = composerImpl.changed(primary) | composerImpl.changed(unchecked) | composerImpl.changed(checked) | composerImpl.changed(disabled);
        Object cached = composerImpl.rememberedValue();
        if (changed || cached == TaskProvider.Companion.getEmpty()) {
            ButtonColors colors = new ButtonColors(primary, unchecked, checked, disabled);
            composerImpl.updateRememberedValue(colors);
            cached = colors;
        }
        return (ButtonColors) cached;
    }
}
