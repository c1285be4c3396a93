/*
 * Adapts a three-argument composable call to DetailsLayout, passing the captured icon tint and
 * enabled state along with the scope, composer and changed flags.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

/** The overlay card's content (scope, composer, changed): AppInfoKt.DetailsLayout. */
public final class PermissionCardContent implements Function3 {
    private final long iconTint;
    private final MutableState2 enabledState;

    public PermissionCardContent(long iconTint, MutableState2 enabledState) {
        this.iconTint = iconTint;
        this.enabledState = enabledState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts require changed to be an Integer; anything else throws ClassCastException.
        AppInfoKt.DetailsLayout(iconTint, enabledState, (ComposeScope) scope, (TaskProvider) composer, (Integer) changed);
        return UnitValue.INSTANCE;
    }
}
