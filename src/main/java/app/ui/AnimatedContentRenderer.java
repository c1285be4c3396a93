/*
 * Composable body taking a scope state, the composer and change flags, which renders a surface
 * inside a padded modifier chain bound to the modifier's scroll scope. When clipToBounds is set,
 * contentScale is applied to that chain through Callback.applyScheme. A ContentSpecAction built
 * from fraction, alignment and the two specs is cached in the composer slot and rebuilt only when
 * alignment or fraction change. When the flags show nothing changed, the whole group is skipped.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.RouteScreens;
import app.ui.ComposerImpl;

public final class AnimatedContentRenderer implements Function3 {
    public final ScrollingState modifier;
    public final AlignmentHolder alignment;
    public final float fraction;
    public final boolean clipToBounds;
    public final ColorSchemeHolder contentScale;
    public final MutableState2 enterSpec;
    public final MutableState2 exitSpec;

    public AnimatedContentRenderer(
            ScrollingState scrollingState,
            AlignmentHolder alignmentHolder,
            float fraction,
            boolean clipToBounds,
            ColorSchemeHolder colorSchemeHolder,
            MutableState2 enterSpec,
            MutableState2 exitSpec) {
        this.modifier = scrollingState;
        this.alignment = alignmentHolder;
        this.fraction = fraction;
        this.clipToBounds = clipToBounds;
        this.contentScale = colorSchemeHolder;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ScopeState scopeState = (ScopeState) obj;
        TaskProvider taskProvider = (TaskProvider) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(
                scopeState,
                AppUtils.xorToString(
                        new byte[] {},
                        new byte[] {}));
        AppUtils.xorToString(new byte[] {}, new byte[] {});
        // Bits 1 to 3 describe what is known about scopeState; when bits 1 and 2 are both clear
        // the composer is asked, setting 4 if it changed and 2 if it did not.
        if ((intValue & 6) == 0) {
            ComposerImpl changeTracker = (ComposerImpl) taskProvider;
            intValue |= changeTracker.changed(scopeState) ? 4 : 2;
        }
        // Masking with 19 keeps bits 0, 1 and 4; the result 18 (bits 1 and 4 set, bit 0 clear) is
        // the only case that allows skipping.
        boolean shouldCompose = (intValue & 19) != 18;
        ComposerImpl composer = (ComposerImpl) taskProvider;
        // The low bit (intValue & 1) and shouldCompose together decide whether the body runs or
        // the composer skips to the group end.
        if (composer.shouldExecute(intValue & 1, shouldCompose)) {
            ModifierCompanion companion = Combinable.INSTANCE;
            CoroutineContext2 coroutineContext2 = SizeModifiers.FILL;
            companion.then(coroutineContext2);
            Combinable then = Paddings.padded(
                    ComposeRunner.bindContext(
                            CompositionScope.createScope(RouteScreens.F(coroutineContext2)),
                            this.modifier.scrollScope, null),
                    12, 0.0F, 2);
            if (this.clipToBounds) {
                then = Callback.applyScheme(then, this.contentScale);
            }
            Combinable combinable = then;
            AppUtils.xorToString(
                    new byte[] {},
                    new byte[] {});
            AlignmentHolder alignmentHolder = this.alignment;
            float f = this.fraction;
            // The non-short-circuit | makes both changed() calls always run, so the composer
            // records both inputs on every pass.
            boolean changed = composer.changed(alignmentHolder) | composer.changed(f);
            Object remembered = composer.rememberedValue();
            // The action is recreated when an input changed or when the slot is still empty on
            // first composition; otherwise the cached instance is passed on unchanged.
            if (changed || remembered == TaskProvider.INSTANCE.getEmpty()) {
                ContentSpecAction action = new ContentSpecAction(
                        f, alignmentHolder, this.enterSpec, this.exitSpec, 2);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            // (intValue << 6) & 896 moves the scopeState bits 1 to 3 into bits 7 to 9. For
            // example, intValue 4 becomes 256. The result is combined with the constant passed to
            // renderSurface.
            SurfaceRenderer.renderSurface(
                    combinable, null, scopeState, false, null, null, null, false, null,
                    (Function1) remembered, taskProvider, (intValue << 6) & 896 | 100663296,
                    250);
        } else {
            // Skipping keeps the previously emitted content and remembered values in place without
            // re-running the body.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
