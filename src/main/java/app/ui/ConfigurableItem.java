/*
 * Holds the arguments of one NameFormatter.showLabeledField call and replays it as a two-argument
 * function: invoke takes the composer as a TaskProvider plus an Integer, and redraws the labeled
 * field from the stored enabled, visible, label, weight and content values.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigurableItem implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final float weight;
    public final Function0 content;
    public final int changed;

    public ConfigurableItem(boolean enabled, boolean visible, String label, float weight, Function0 content, int changed) {
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.weight = weight;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskProvider composer = (TaskProvider) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before Bitmask.updateChangedFlags, so a stored changed of 4 goes in
        // as 5.
        int changedFlags = Bitmask.updateChangedFlags(this.changed | 1);
        NameFormatter.showLabeledField(this.enabled, this.visible, this.label, this.weight, this.content, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
