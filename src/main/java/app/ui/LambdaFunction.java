/*
 * Composable body whose behavior is chosen by the constructor through variant. Variant 0 only
 * forwards its stored function, scope, Context and three states to en.showTransitStatus. Any other
 * variant draws content itself. When textState holds null, it remembers a RenderState and passes
 * it to a LaunchedEffect keyed on the count and flag values. Otherwise it renders a remembered
 * ThemedContent lambda.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

// Three-argument composable lambda; the constructor used selects the variant
public final class LambdaFunction implements Function3 {
    /**
     * slot1 to slot3 hold a Function1, a Context and a Function0 in variant 0, but three
     * MutableState2 values otherwise. invoke casts them according to variant, so a mismatch throws
     * ClassCastException.
     */
    public final Object slot1;
    public final CoroutineScope scope;
    public final Object slot2;
    public final Object slot3;
    public final MutableState2 textState;
    public final MutableState2 countState;
    public final MutableState2 flagState;
    public final int variant;

    public LambdaFunction(Function1 function1, CoroutineScope coroutineScope, Context context, Function0 composableFunction, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23) {
        variant = 0;
        this.slot1 = function1;
        this.scope = coroutineScope;
        this.slot2 = context;
        this.slot3 = composableFunction;
        this.textState = mutableState2;
        this.countState = mutableState22;
        this.flagState = mutableState23;
    }

    /**
     * The first three states fill textState, countState and flagState, and the last three fill
     * slot1 to slot3.
     */
    public LambdaFunction(CoroutineScope coroutineScope, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26) {
        variant = 1;
        this.scope = coroutineScope;
        this.textState = mutableState2;
        this.countState = mutableState22;
        this.flagState = mutableState23;
        this.slot1 = mutableState24;
        this.slot2 = mutableState25;
        this.slot3 = mutableState26;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) obj;
                TaskProvider composer = (TaskProvider) obj2;
                int intValue = (Integer) obj3;
                en.showTransitStatus((Function1) slot1, scope, (Context) slot2, (Function0) slot3, textState, countState, flagState, composeScope, composer, intValue);
                return UnitValue.INSTANCE;
            }

            default: {
                PairHolder holder = (PairHolder) obj;
                TaskProvider composer = (TaskProvider) obj2;
                int i = ((Integer) obj3).intValue();
                Intrinsics.checkNotNull(holder, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                // Work is needed unless bit 4 is set and bit 0 is clear. For example, i = 16 gives
                // 16 & 17 = 16 and may skip, while 17 and 0 do not. shouldExecute receives bit 0
                // together with this result.
                boolean changed = (i & 17) != 16;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, changed)) {
                    String text = (String) textState.getValue();
                    CoroutineScope coroutineScope = scope;
                    MutableState2 mutableState2 = countState;
                    MutableState2 mutableState22 = flagState;
                    if (text == null) {
                        // Each branch opens its own replace group with a distinct key and closes
                        // it with end(false), so the composer keeps the remembered values of the
                        // two layouts apart.
                        composerImpl.startReplaceGroup(957019099);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        int intValue = ((Number) mutableState2.getValue()).intValue();
                        boolean booleanValue = ((Boolean) mutableState22.getValue()).booleanValue();
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        boolean scopeChanged = composerImpl.changed(coroutineScope);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The RenderState is rebuilt only when the scope changed or nothing is
                        // remembered yet; otherwise the stored instance is reused across
                        // recompositions.
                        if (scopeChanged || rememberedValue == TaskProvider.INSTANCE.getEmpty()) {
                            Object state = new RenderState(coroutineScope, (MutableState2) slot1, (MutableState2) slot2, flagState, textState, countState, (MutableState2) slot3, null);
                            composerImpl.updateRememberedValue(state);
                            rememberedValue = state;
                        }
                        // The effect is keyed on the current count and flag values read just
                        // above.
                        Effects.LaunchedEffect(intValue, booleanValue, (Function2) rememberedValue, composer);
                        ComposeRunner.runComposable(tt.defaultSpec, composer, 6);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(957196822);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        Object rememberLambda = ComposableLambdas.rememberComposableLambda(742520303,
                                new ThemedContent(coroutineScope, (MutableState2) slot1, (MutableState2) slot2, flagState, textState, countState, (MutableState2) slot3), composer);
                        ComposeRunner.runComposable(rememberLambda, composer, 6);
                        composerImpl.end(false);
                    }
                } else {
                    // Nothing changed, so the whole group is skipped.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
