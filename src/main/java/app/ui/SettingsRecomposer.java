/*
 * Captures backdropLayer's arguments so that a later call carrying only a composer can repeat the
 * call unchanged; the second argument is ignored.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Restarts SharedStatics.backdropLayer with the arguments it was called with. */
public final class SettingsRecomposer implements Function2 {
    private final ColorSchemeHolder holder;
    private final ColorSchemeSpec options;
    private final Backdrop backdrop;
    private final Combinable modifier;
    private final int changed;

    public SettingsRecomposer(ColorSchemeHolder holder, ColorSchemeSpec options, Backdrop backdrop, Combinable modifier, int changed) {
        this.holder = holder;
        this.options = options;
        this.backdrop = backdrop;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The lowest bit is set in the captured flags before Bitmask.updateChangedFlags converts
        // them for the repeated call.
        SharedStatics.backdropLayer(holder, options, backdrop, modifier, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
