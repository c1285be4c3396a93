/*
 * Holds the arguments of one UtilsKt.ProvideLocals call so that the call can run again. invoke
 * ignores the changed value it receives, passes the stored one with bit 1 set through
 * Bitmask.updateChangedFlags, and returns the unit value.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Restarts UtilsKt.ProvideLocals with the values it was first called with. */
public final class LocalsBlock implements Function2 {
    public final long backgroundColor;
    public final TextStyleSpec effectKey;
    public final Function2 content;
    public final int changed;

    public LocalsBlock(long backgroundColor, TextStyleSpec effectKey, Function2 content, int changed) {
        this.backgroundColor = backgroundColor;
        this.effectKey = effectKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UtilsKt.ProvideLocals(backgroundColor, effectKey, content, (TaskProvider) composer, Bitmask.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
