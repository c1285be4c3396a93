/*
 * A restart block that reruns one of two composable calls with saved arguments. The main
 * constructor keeps every argument of drawIndicator. The one-argument constructor keeps only the
 * changed flags and sets bindsParentView, leaving the rest null or zero, so invoke calls
 * ProgramUtils.bindParentView instead.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes IndicatorKt.drawIndicator again with the same arguments when it is invalidated. */
public final class RecomposeBlock implements Function2 {
    private final Combinable modifier;
    private final Function0 selectedIndex;
    private final Function1 onIndexChange;
    private final Backdrop backdrop;
    private final int tabCount;
    private final boolean interactive;
    private final float barHeight;
    private final float thumbHeight;
    private final float padding;
    private final ComposableBlock content;
    /**
     * The changed flags from the original call; invoke sets bit 0 of them before
     * Bitmask.updateChangedFlags.
     */
    private final int changed;
    /**
     * Passed back to drawIndicator unchanged.
     */
    private final int defaults;

    public RecomposeBlock(Combinable modifier, Function0 selectedIndex, Function1 onIndexChange, Backdrop backdrop, int tabCount, boolean interactive,
                          float barHeight, float thumbHeight, float padding, ComposableBlock content, int changed, int defaults) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.onIndexChange = onIndexChange;
        this.backdrop = backdrop;
        this.tabCount = tabCount;
        this.interactive = interactive;
        this.barHeight = barHeight;
        this.thumbHeight = thumbHeight;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** Set by the ProgramUtils.bindParentView restart block: that call runs again instead. */
    private boolean bindsParentView;

    public RecomposeBlock(int changed) {
        this(null, null, null, null, 0, false, 0f, 0f, 0f, null, changed, 0);
        this.bindsParentView = true;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The other fields are unset in this mode, so the early return keeps them from reaching
        // drawIndicator.
        if (bindsParentView) {
            ProgramUtils.bindParentView((TaskProvider) composer, Bitmask.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
        // The composer comes from invoke's first argument. Its second argument is not read, and
        // the saved flags are used instead.
        IndicatorKt.drawIndicator(modifier, selectedIndex, onIndexChange, backdrop, tabCount, interactive, barHeight, thumbHeight, padding, content,
                (TaskProvider) composer, Bitmask.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
