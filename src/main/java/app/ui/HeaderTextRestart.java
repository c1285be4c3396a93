/*
 * Restart block that calls AppInfoKt.HeaderText again with the captured text and colour, on the
 * composer passed to invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Runs AppInfoKt.HeaderText again when its restart scope is invalidated. */
public final class HeaderTextRestart implements Function2 {
    private final int changed;
    private final long color;
    private final String text;

    public HeaderTextRestart(int changed, long color, String text) {
        this.changed = changed;
        this.color = color;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the captured flags before Bitmask.updateChangedFlags derives
        // the rerun's flags.
        AppInfoKt.HeaderText(text, color, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
