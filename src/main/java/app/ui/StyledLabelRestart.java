/*
 * Keeps the arguments of one StyledLabel call and, when invoked with a composer, calls StyledLabel
 * again with them; the second invoke argument is ignored.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Restarts TextSupportKt.StyledLabel with the arguments it was called with. */
public final class StyledLabelRestart implements Function2 {
    private final String text;
    private final Combinable modifier;
    private final long color;
    private final long backgroundColor;
    private final int changed;

    public StyledLabelRestart(String text, Combinable modifier, long color, long backgroundColor, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Bit 1 is ORed into changed before Bitmask.updateChangedFlags, as the other restart
        // blocks here also do.
        TextSupportKt.StyledLabel(text, modifier, color, backgroundColor, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
