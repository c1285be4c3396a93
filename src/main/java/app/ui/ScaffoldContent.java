/*
 * A composable body that builds the scaffold's modifier from shadow and backdrop options, then
 * composes the scaffold with a remembered content lambda.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class ScaffoldContent implements Function3 {
    public final ContentBlock content;
    public final boolean enabled;
    public final ColorSchemeHolder fab;
    public final boolean fabAttached;
    public final boolean fabPresent;
    public final PagerStateHolder pagerState;
    public final LayerBackdrop topBar;

    public ScaffoldContent(boolean enabled, ColorSchemeHolder fab, boolean fabPresent, boolean fabAttached, LayerBackdrop topBar, PagerStateHolder pagerState, ContentBlock content) {
        this.enabled = enabled;
        this.fab = fab;
        this.fabPresent = fabPresent;
        this.fabAttached = fabAttached;
        this.topBar = topBar;
        this.pagerState = pagerState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScaffoldScope scope = (ScaffoldScope) obj;
        TaskProvider composer = (TaskProvider) obj2;
        int changed = ((Integer) obj3).intValue();
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // When changed has neither bit 2 nor bit 4 set, the composer is asked whether scope.value
        // changed. It records 4 if the value changed and 2 if it stayed the same.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope.value) ? 4 : 2;
        }
        // Execution may be skipped only when changed & 19 equals 18. For instance, incoming flags
        // of 16 with an unchanged scope give 18.
        if (!((ComposerImpl) composer).shouldExecute(changed & 1, (changed & 19) != 18)) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            Combinable empty = Combinable.EMPTY;
            // The shadow applies only when enabled. The backdrop is chained on only when the fab
            // is both present and attached, and otherwise each part is EMPTY.
            Combinable value = this.enabled ? Callback.applyShadow(empty, this.fab) : empty;
            Combinable value2 = value.then(this.fabPresent && this.fabAttached ? AngleTable.backdropModifier(empty, this.topBar) : empty);
            PagerStateHolder pagerState = this.pagerState;
            ModifierResolver.scaffold(pagerState.state, value2, null, null, 0.0f, null, null, null, null, null, ComposableLambdas.rememberComposableLambda(330062478, new ScaffoldBody(pagerState, this.content, scope), composer), composer, 100687872);
        }
        return UnitValue.INSTANCE;
    }
}
