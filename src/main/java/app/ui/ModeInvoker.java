/*
 * Callback that runs one of three animated composables with a stored amount and enabled flag. Mode
 * 0 calls en.Content, mode 1 calls ComposeRunner.animateSwitch, and any other mode calls
 * tt.animateSpec.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class ModeInvoker implements Function2 {
    public final int mode;
    public final float amount;
    public final boolean enabled;

    /**
     * The third parameter is ignored.
     */
    public ModeInvoker(float f, boolean z, int unused, int mode) {
        this.mode = mode;
        this.amount = f;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskProvider composer = (TaskProvider) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // Every mode passes updateChangedFlags(1); the Integer second argument is only
                // cast and never read.
                int flags = Bitmask.updateChangedFlags(1);
                en.Content(amount, enabled, composer, flags);
                break;

            case 1:
                flags = Bitmask.updateChangedFlags(1);
                ComposeRunner.animateSwitch(amount, enabled, composer, flags);
                break;

            default:
                flags = Bitmask.updateChangedFlags(1);
                tt.animateSpec(amount, enabled, composer, flags);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
