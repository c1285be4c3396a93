/*
 * Restart block that calls owner.drawIcon again with the same icon, on the composer passed to
 * invoke, and returns Unit.
 */
package app.ui;

import android.graphics.drawable.Icon;

import kotlin.jvm.functions.Function2;

/** Restart block of MultiPolicy.drawIcon: draws the same icon again when recomposed. */
public final class IconRestarter implements Function2 {
    public final MultiPolicy owner;
    public final Icon icon;
    public final int changed;
    public final int kind;

    public IconRestarter(MultiPolicy owner, Icon icon, int changed, int kind) {
        this.owner = owner;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the captured flags before Bitmask.updateChangedFlags derives
        // the flags for this rerun.
        owner.drawIcon(icon, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
