/*
 * Builds the enter/exit PathMeasureSpec for a LayoutScope by choosing among three routes. The
 * route depends on the enabledFlag state, and when that is false also on useSecondary. Two of the
 * routes return a fixed tween-based pair when useCache is set. Otherwise the config's attributes
 * are checked for an override function under a route-specific key, and a non-null result from it
 * wins. If there is no such override, the matching injected factory is used.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestRouter implements Function1 {
    public final boolean useCache;
    public final Measurable config;
    public final Function2 primaryFactory;
    public final boolean useSecondary;
    public final Function1 secondaryFactory;
    public final Function1 fallbackFactory;
    public final FloatState enabledFlag;
    public final FloatState slotIndex;

    public ImageRequestRouter(boolean useCache, Measurable config, Function2 primaryFactory, boolean useSecondary, Function1 secondaryFactory, Function1 fallbackFactory, FloatState enabledFlag, FloatState slotIndex) {
        this.useCache = useCache;
        this.config = config;
        this.primaryFactory = primaryFactory;
        this.useSecondary = useSecondary;
        this.secondaryFactory = secondaryFactory;
        this.fallbackFactory = fallbackFactory;
        this.enabledFlag = enabledFlag;
        this.slotIndex = slotIndex;
    }

    @Override // app.ui.Function1
    public final Object invoke(Object obj) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Intrinsics.checkNotNullParameter(layoutScope, "<this>");
        PathMeasureSpec result = null;
        // enabledFlag is read on each invoke, so a change to the state picks a different route on
        // the next call without rebuilding the router.
        if (((Boolean) this.enabledFlag.getValue()).booleanValue()) {
            if (this.useCache) {
                // useCache bypasses both the override lookup and primaryFactory here, returning a
                // new spec built from tween(550, 2, …) with the default curve.
                CubicBezierEasing easing = Easings.DEFAULT_CURVE;
                return new PathMeasureSpec(Defaults2.enter(AnimationSpec.tween(550, 2, easing), new LambdaSelector(16)), Defaults2.exit(AnimationSpec.tween(550, 2, easing), new LambdaSelector(17)));
            }
            Measurable measurable = this.config;
            Object primaryOverride = measurable.getAttributes().get(Keys.PRIMARY.toString());
            if (primaryOverride == null) {
                primaryOverride = null;
            }
            // The attribute is only used if it is a function of arity 2. Any other stored value is
            // treated as if no override were present.
            Function2 primaryOverrideFactory = BoxModifiers.isFunctionOfArity(2, primaryOverride) ? (Function2) primaryOverride : null;
            FloatState floatState = this.slotIndex;
            // The override gets the scope and slotIndex truncated to int, for example 2.7 becomes
            // 2. A null return falls through to primaryFactory rather than being returned.
            if (primaryOverrideFactory != null && (result = (PathMeasureSpec) primaryOverrideFactory.invoke(layoutScope, Integer.valueOf(((Number) floatState.getValue()).intValue()))) != null) {
                return result;
            }
            // slotIndex is read again here rather than reused, so primaryFactory sees the state's
            // current value.
            Integer slot = Integer.valueOf(((Number) floatState.getValue()).intValue());
            return (PathMeasureSpec) this.primaryFactory.invoke(layoutScope, slot);
        }
        // With enabledFlag false and useSecondary false, the cache setting is ignored and only the
        // fallback override or fallbackFactory can answer.
        if (!this.useSecondary) {
            Measurable measurable = this.config;
            Autofill imageKind = Autofill.IMAGE_KIND;
            Object fallbackOverride = measurable.getAttributes().get(imageKind.toString());
            if (fallbackOverride == null) {
                fallbackOverride = null;
            }
            // Fallback and secondary overrides take only the scope, so the attribute must have
            // arity 1.
            Function1 fallbackOverrideFactory = BoxModifiers.isFunctionOfArity(1, fallbackOverride) ? (Function1) fallbackOverride : null;
            if (fallbackOverrideFactory != null && (result = (PathMeasureSpec) fallbackOverrideFactory.invoke(layoutScope)) != null) {
                return result;
            }
            return (PathMeasureSpec) this.fallbackFactory.invoke(layoutScope);
        }
        // The secondary route mirrors the primary one, but its fixed spec uses tween(500, 2, …)
        // with the default spring spec.
        if (this.useCache) {
            SpringSpec springSpec = SpringDefaults.DEFAULT_SPEC;
            return new PathMeasureSpec(Defaults2.enter(AnimationSpec.tween(500, 2, springSpec), new LambdaSelector(18)), Defaults2.exit(AnimationSpec.tween(500, 2, springSpec), new LambdaSelector(19)));
        }
        Measurable measurable = this.config;
        MultiPolicy multiPolicy = MultiPolicy.KIND_ELEVEN;
        Object secondaryOverride = measurable.getAttributes().get(multiPolicy.toString());
        if (secondaryOverride == null) {
            secondaryOverride = null;
        }
        Function1 secondaryOverrideFactory = BoxModifiers.isFunctionOfArity(1, secondaryOverride) ? (Function1) secondaryOverride : null;
        if (secondaryOverrideFactory != null && (result = (PathMeasureSpec) secondaryOverrideFactory.invoke(layoutScope)) != null) {
            return result;
        }
        return (PathMeasureSpec) this.secondaryFactory.invoke(layoutScope);
    }
}
