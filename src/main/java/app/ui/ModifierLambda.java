/*
 * Keeps the arguments of one composable call so that the composition runtime can run the call
 * again with a new composer.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 1: restarts SharedStatics.bindAnimatedLayer with the modifier and callback it was called with. */
public final class ModifierLambda implements Function2 {
    private final int changed;
    public final int kind;
    private final Combinable modifier;
    private final Function1 action;

    public ModifierLambda(int changed, int kind, Combinable modifier, Function1 action) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Every instance makes this same call whatever its kind, and the second argument is
        // ignored. ORing 1 into changed before Bitmask.updateChangedFlags gives the rerun its
        // flags.
        SharedStatics.bindAnimatedLayer(modifier, action, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
