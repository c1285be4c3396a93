/*
 * Keeps the modifier and change flags of one PermissionCard call so that the runtime can run it
 * again with a new composer.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Runs AppInfoKt.PermissionCard again, with its modifier, when its restart scope is invalidated. */
public final class ModifierRestartScope implements Function2 {
    private final Combinable modifier;
    private final int changed;
    private final int kind;

    public ModifierRestartScope(Combinable modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags get 1 ORed in and go through Bitmask.updateChangedFlags. The second argument
        // is ignored.
        AppInfoKt.PermissionCard(modifier, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
