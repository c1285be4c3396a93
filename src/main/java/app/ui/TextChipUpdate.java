/*
 * Stores the arguments of one TextChip call so that a restart can compose the chip again with the
 * same name, colours, modifier and icons.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Composes ChipDefaults.TextChip again with the same arguments when it is invalidated. */
public final class TextChipUpdate implements Function2 {
    public final String name;
    public final boolean enabled;
    public final ChipColors colors;
    public final Combinable modifier;
    public final Function3 trailingIcon;
    public final Function0 leadingIcon;
    /**
     * These are the flags from the first call, and they are what gets passed on at a restart.
     */
    public final int changed;

    public TextChipUpdate(String name, boolean enabled, ChipColors colors, Combinable modifier, Function3 trailingIcon, Function0 leadingIcon, int changed) {
        this.name = name;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.trailingIcon = trailingIcon;
        this.leadingIcon = leadingIcon;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The parameter named changed hides this field, so the stored this.changed is what gets
        // used, with bit 0 set before Bitmask.updateChangedFlags.
        ChipDefaults.TextChip(name, enabled, colors, modifier, trailingIcon, leadingIcon, (TaskProvider) composer, Bitmask.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
