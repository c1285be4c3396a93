/*
 * Keeps the changed flags of one call so the about screen can be composed again with the composer
 * it is handed.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Runs AppInfoKt.AboutScreen again when its restart scope is invalidated. */
public final class ComposerRestart implements Function2 {
    private final int changed;
    private final int kind;

    public ComposerRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set before Bitmask.updateChangedFlags adjusts the flags.
        AppInfoKt.AboutScreen((TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
