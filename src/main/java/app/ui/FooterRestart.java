/*
 * Restart lambda that calls AppInfoKt.Footer again with the saved format and flags when its scope
 * is invalidated.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Runs AppInfoKt.Footer again when its restart scope is invalidated. */
public final class FooterRestart implements Function2 {
    private final int changed;
    private final int kind;
    private final Format format;

    public FooterRestart(int changed, int kind, Format format) {
        this.changed = changed;
        this.kind = kind;
        this.format = format;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 on the saved flags before Bitmask.updateChangedFlags adjusts them for the
        // restarted call.
        AppInfoKt.Footer(format, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
