/*
 * Provides popup tag and flag composition locals, a check on the root window's layout flags, and
 * ComposeTopBar, which builds an OverlayLayout once per composition slot and keeps it in step with
 * its arguments. ComposeTopBar records which parameters changed and remembers a saveable id and
 * the layout. It then registers, in order, a disposable effect, a side effect, a title-keyed
 * disposable effect and a launched effect, all holding that layout. Finally it emits an empty
 * layout node whose position callback and measure policy point at the same layout, and registers a
 * restart block.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

public abstract class ComposeUtils {
    public static final CompositionLocal LocalPopupTag;
    public static final CompositionLocal LocalPopupFlag;

    static {
        Function0 tagDefault = PopupDefaults.TEST_TAG;
        LocalPopupTag = new CompositionLocal(tagDefault);
        Function0 flagDefault = PopupDefaults.FLAG;
        LocalPopupFlag = new CompositionLocal(flagDefault);
    }

    /**
     * True only when the root view's layout params are WindowManager.LayoutParams with bit 8192 of
     * flags set. Any other params type, including none, gives false.
     */
    public static final boolean isInputBlockedWindow(View view) {
        WindowManager.LayoutParams layoutParams;
        ViewGroup.LayoutParams layoutParams2 = view.getRootView().getLayoutParams();
        if (layoutParams2 instanceof WindowManager.LayoutParams) {
            layoutParams = (WindowManager.LayoutParams) layoutParams2;
        } else {
            layoutParams = null;
        }
        if (layoutParams == null || (layoutParams.flags & 8192) == 0) {
            return false;
        }
        return true;
    }

    public static final void ComposeTopBar(TopBarTitle title, Function0 onDismiss, TopBarColors topBarColors, ComposableBlock composableBlock, TaskProvider composerArg, int i, int i2) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int i3 = i;
        composer.startRestartGroup(-1772091631);
        // Each parameter gets its own bits in i3. When the caller has not settled them, a changed
        // check sets 4, 32, 256 or 2048 for changed and 2, 16, 128 or 1024 for unchanged, for
        // title, onDismiss, topBarColors and composableBlock in that order.
        if ((i3 & 6) == 0) {
            i3 |= composer.changed(title) ? 4 : 2;
        }
        int i4 = i2 & 2;
        Function0 dismiss = onDismiss;
        // Bit 2 of i2 means onDismiss was left out. Its bits are then set to 48 so no check is
        // made, and it is replaced by null inside the body.
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i3 & 48) == 0) {
            i3 |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i3 |= composer.changed(topBarColors) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i3 |= composer.changedInstance(composableBlock) ? 2048 : 1024;
        }
        // The second argument is false only when the low bit is clear and the unchanged bits 2,
        // 16, 128 and 1024 are all set. For example, i3 = 1170 may skip, while 1172 (title
        // changed) masks to 1168 and cannot skip.
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            if (i4 != 0) {
                dismiss = null;
            }
            View view = (View) composer.consume(AndroidCompositionLocals.LocalView);
            Density3 density = (Density3) composer.consume(AndroidCompositionLocals.LocalDensity);
            String tag = (String) composer.consume(LocalPopupTag);
            LayoutDirection2 layoutDirection = (LayoutDirection2) composer.consume(AndroidCompositionLocals.LocalLayoutDirection);
            CoroutineScope scope = Effects.rememberCoroutineScope(composer);
            MutableState2 content = StateFactory.rememberUpdatedState(composableBlock, composer);
            // The id supplier is remembered once and handed to rememberSaveable with no inputs, so
            // the UUID stays the same across recompositions.
            Object Q = composer.rememberedValue();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            if (Q == composerCompanion.getEmpty()) {
                Q = PopupDefaults.NEW_ID;
                composer.updateRememberedValue(Q);
            }
            UUID uuid = (UUID) StateFactory.rememberSaveable(new Object[0], (Function0) Q, composer, 48);
            boolean booleanValue = ((Boolean) composer.consume(LocalPopupFlag)).booleanValue();
            Object Q2 = composer.rememberedValue();
            if (Q2 == composerCompanion.getEmpty()) {
                // Built only on the first composition, from the values at that time. content goes
                // through rememberUpdatedState, so the block set here sees later composableBlock
                // values without rebuilding the layout.
                OverlayLayout created = new OverlayLayout(dismiss, topBarColors, tag, view, density, title, uuid, booleanValue);
                OverlayContent overlayContent = new OverlayContent(created, content, 1);
                created.setContent(scope, new ComposableBlock(-297523940, true, overlayContent));
                composer.updateRememberedValue(created);
                Q2 = created;
            }
            OverlayLayout layout = (OverlayLayout) Q2;
            boolean layoutChanged = composer.changedInstance(layout);
            // These reuse the bits recorded above instead of checking again: bits 32 and 256 mean
            // onDismiss and topBarColors changed. An omitted onDismiss has 48, so (48 & 112) == 32
            // is false.
            boolean dismissChanged = (i3 & 112) == 32;
            boolean colorsChanged = (i3 & 896) == 256;
            // Non-short-circuit so every changed check is recorded by the composer
            boolean changed = layoutChanged | dismissChanged | colorsChanged | composer.changed(tag) | composer.changed(layoutDirection.ordinal());
            Object Q3 = composer.rememberedValue();
            // A fresh OverlayDisposer holding the latest dismiss, colors, tag and direction
            // replaces the remembered one whenever any of them or the layout changed.
            if (changed || Q3 == composerCompanion.getEmpty()) {
                Q3 = new OverlayDisposer(layout, dismiss, topBarColors, tag, layoutDirection);
                composer.updateRememberedValue(Q3);
            }
            Effects.DisposableEffect(layout, (Function1) Q3, composer);
            // The same change checks decide whether the remembered OverlayUpdater passed to
            // SideEffect is rebuilt.
            boolean changed2 = dismissChanged | composer.changedInstance(layout) | colorsChanged | composer.changed(tag) | composer.changed(layoutDirection.ordinal());
            Object Q4 = composer.rememberedValue();
            if (changed2 || Q4 == composerCompanion.getEmpty()) {
                Q4 = new OverlayUpdater(layout, dismiss, topBarColors, tag, layoutDirection);
                composer.updateRememberedValue(Q4);
            }
            Effects.SideEffect((Function0) Q4, composer);
            // (i3 & 14) == 4 is true when title was recorded as changed, so EffectLambda is
            // rebuilt for the new title.
            boolean changed3 = composer.changedInstance(layout) | (i3 & 14) == 4;
            Object Q5 = composer.rememberedValue();
            if (changed3 || Q5 == composerCompanion.getEmpty()) {
                Q5 = new EffectLambda(2, layout, title);
                composer.updateRememberedValue(Q5);
            }
            Effects.DisposableEffect(title, (Function1) Q5, composer);
            boolean changed4 = composer.changedInstance(layout);
            Object Q6 = composer.rememberedValue();
            if (changed4 || Q6 == composerCompanion.getEmpty()) {
                Q6 = new SuspendTask2(layout, null, 4);
                composer.updateRememberedValue(Q6);
            }
            // Launched effect keyed on the layout, running SuspendTask2 for it.
            Effects.LaunchedEffect(layout, composer, (Function2) Q6);
            ModifierCompanion modifierCompanion = Combinable.EMPTY;
            boolean changed5 = composer.changedInstance(layout);
            Object Q7 = composer.rememberedValue();
            if (changed5 || Q7 == composerCompanion.getEmpty()) {
                Q7 = new PositionCallback(layout, 0);
                composer.updateRememberedValue(Q7);
            }
            // Each global positioning of the node is handed to a PositionCallback bound to the
            // layout.
            Combinable Y = PositionModifiers.onGloballyPositioned(modifierCompanion, (Function1) Q7);
            boolean changed6 = composer.changedInstance(layout) | composer.changed(layoutDirection.ordinal());
            Object Q8 = composer.rememberedValue();
            if (changed6 || Q8 == composerCompanion.getEmpty()) {
                // The measure policy is rebuilt when the layout or the layout direction changes.
                Q8 = new OverlayMeasurePolicy(layout, layoutDirection);
                composer.updateRememberedValue(Q8);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) Q8;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositeEffect compositionContext = composer.getCurrentCompositionLocalMap();
            Combinable resolved = ModifierResolver.materialize(composer, Y);
            LayoutNodeCompanion nodeCompanion = LayoutNodeCompanion.instance;
            Function0 ctor = nodeCompanion.getConstructor();
            // Emits one node: it is created when inserting and reused otherwise, then given its
            // measure policy, locals, key hash and modifier before end(true) closes it. No
            // children are emitted inside it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.initNode(nodeCompanion, composer, measurePolicy, composer, compositionContext);
            ComposerSetters.set(resolved, composer, ComposeNodeKt.setCompositeKeyHash(nodeCompanion, composer, hashCode, composer));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it re-runs ComposeTopBar with the same i and i2 masks, so a
        // recomposition repeats this call's inputs.
        RecomposeScopeImpl u = composer.endRestartGroup();
        if (u != null) {
            u.block = new OverlayRecompose(title, dismiss, topBarColors, composableBlock, i, i2);
        }
    }
}
