/*
 * Holds the arguments of one DownloadComposablesKt.StatusLabel call and replays that call when
 * invoked, taking the composer as the first argument and ignoring the second.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs DownloadComposablesKt.StatusLabel again when its restart scope is invalidated. */
public final class StatusLabelBlock implements Function2 {
    private final String text;
    private final Combinable modifier;
    private final boolean selected;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public StatusLabelBlock(String text, Combinable modifier, boolean selected, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer must be a TaskProvider or the cast throws. The stored changed flags are
        // passed with bit 0 set, through Bitmask.updateChangedFlags, and the defaults are passed
        // unchanged.
        DownloadComposablesKt.StatusLabel(text, modifier, selected, onClick, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
