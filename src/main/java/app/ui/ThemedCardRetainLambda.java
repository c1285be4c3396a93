/*
 * Holds the arguments of one drawIndicatorTrack call so that the call can be replayed. invoke
 * takes only the composer from its caller and reuses the stored scope, onClick, modifier, content
 * and flags.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes IndicatorKt.drawIndicatorTrack (one tab) again with the same arguments when it is invalidated. */
public final class ThemedCardRetainLambda implements Function2 {
    private final ComposeScope scope;
    private final Function0 onClick;
    private final Combinable modifier;
    private final ComposableBlock content;
    private final int changed;

    public ThemedCardRetainLambda(ComposeScope scope, Function0 onClick, Combinable modifier, ComposableBlock content, int changed) {
        this.scope = scope;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument of invoke is not read. The stored flags, with bit 0 set, go through
        // Bitmask.updateChangedFlags instead.
        IndicatorKt.drawIndicatorTrack(scope, onClick, modifier, content, (TaskProvider) composer, Bitmask.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
