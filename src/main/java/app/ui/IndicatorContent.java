/*
 * A composable lambda that calls AppInfoKt.Indicator with the captured scroll behaviour, colour
 * holder, blur style and effects flag. The four-argument constructor builds the content form,
 * which asks the composer whether to run. The five-argument constructor builds the restart form,
 * which always calls through with the stored flags.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * The home tab's top bar (composer, changed): AppInfoKt.Indicator. Made with the caller's changed flags it is the
 * restart block of Indicator and passes those on.
 */
public final class IndicatorContent implements Function2 {
    private final ScrollingState scrollBehavior;
    private final ColorSchemeHolder holder;
    private final BlurStyle blurStyle;
    private final boolean effectsEnabled;
    private final int changed;
    private final boolean restart;

    public IndicatorContent(ScrollingState scrollBehavior, ColorSchemeHolder holder, BlurStyle blurStyle, boolean effectsEnabled) {
        this(scrollBehavior, holder, blurStyle, effectsEnabled, 0, false);
    }

    public IndicatorContent(ScrollingState scrollBehavior, ColorSchemeHolder holder, BlurStyle blurStyle, boolean effectsEnabled, int changed) {
        this(scrollBehavior, holder, blurStyle, effectsEnabled, changed, true);
    }

    private IndicatorContent(ScrollingState scrollBehavior, ColorSchemeHolder holder, BlurStyle blurStyle, boolean effectsEnabled, int changed, boolean restart) {
        this.scrollBehavior = scrollBehavior;
        this.holder = holder;
        this.blurStyle = blurStyle;
        this.effectsEnabled = effectsEnabled;
        this.changed = changed;
        this.restart = restart;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposerImpl c = (ComposerImpl) composer;
        if (restart) {
            // Sets bit 0 on the stored flags before Bitmask.updateChangedFlags, so the restarted
            // call is passed as forced.
            AppInfoKt.Indicator(scrollBehavior, holder, blurStyle, effectsEnabled, c, Bitmask.updateChangedFlags(changed | 1));
        } else if (c.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            AppInfoKt.Indicator(scrollBehavior, holder, blurStyle, effectsEnabled, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
