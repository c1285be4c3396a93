/*
 * Keeps the action, count and change flags of one SettingsScreen call so invoke can run it again
 * with a fresh composer, ignoring its second argument.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Runs AppInfoKt.SettingsScreen (the home status block) again when its restart scope is invalidated. */
public final class SettingsRestart implements Function2 {
    private final ScreenAction action;
    private final int count;
    private final int changed;

    public SettingsRestart(ScreenAction action, int count, int changed) {
        this.action = action;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Repeats the first call, except that the flags get their lowest bit set first.
        AppInfoKt.SettingsScreen(action, count, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
