/*
 * A restart block that calls TextSupportKt.ScreenHost again with the captured params and padding,
 * using the composer it is invoked with.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Restarts TextSupportKt.ScreenHost with the arguments it was called with. */
public final class ScreenHostRestart implements Function2 {
    private final ScreenParams params;
    private final float padding;
    private final int changed;

    public ScreenHostRestart(ScreenParams params, float padding, int changed) {
        this.params = params;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Bit 1 is ORed into the captured flags before Bitmask.updateChangedFlags, and the second
        // argument is never read.
        TextSupportKt.ScreenHost(params, padding, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
