/*
 * Keeps the arguments of one AppInfoKt.ClickableRow call, so invoking it with a composer calls
 * ClickableRow again with the same modifier, title, value and onClick.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs AppInfoKt.ClickableRow again when its restart scope is invalidated. */
public final class ClickableRowRestart implements Function2 {
    private final Combinable modifier;
    private final String title;
    private final String value;
    private final Function0 onClick;
    private final int changed;

    public ClickableRowRestart(Combinable modifier, String title, String value, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is ORed into changed before Bitmask.updateChangedFlags; invoke's second argument
        // is not passed on.
        AppInfoKt.ClickableRow(modifier, title, value, onClick, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
