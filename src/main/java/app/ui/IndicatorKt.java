/*
 * Draws a tab-bar indicator: an outer box holds a row of tab content painted with backdrop
 * effects, plus a thumb one tab wide that sits over the row. drawIndicator remembers the shared
 * state: two width states starting at 0, an offset animatable, a derived offset, the
 * selected-index state and an IndicatorState built with drag callbacks. It also provides a
 * supplier through defaultColorLocal. drawIndicatorTrack lays out one tab inside that row and
 * reads the supplier back to scale itself. The thumb is composed only after the tab width state
 * has become positive, so sizes must reach those states before the thumb appears.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.ui.ModifierCompanion;
import app.ui.FlingState;
import app.ui.Combinable;
import app.ui.CompositeEffect;
import app.ui.CompositionLocal;
import app.ui.RecomposeScopeImpl;
import app.ui.ProvidedValue;
import app.ui.ComposableBlock;
import app.ui.CompositeEffect;
import app.ui.LayerBackdrop;
import app.ui.ColorScheme;
import app.ui.AppColorsKt;
import app.ui.ComposerCompanion;
import app.ui.TaskProvider;
import app.ui.LocalProviders;
import app.ui.ComposerImpl;
import app.ui.MutableState2;
import app.ui.SharedStatics;

public abstract class IndicatorKt {

    /**
     * Composition local through which drawIndicator hands an IndicatorStateSupplier to each
     * drawIndicatorTrack below it; outside such a provider, readers get the FallbackRemover(18)
     * default instead.
     */
    public static final CompositionLocal defaultColorLocal = new CompositionLocal(new FallbackRemover(18));

    /**
     * Composes the whole indicator, or skips it when the composer reports that no input changed.
     * It then registers itself to be re-run with the same arguments. Bits 6 and 7 of defaults ask
     * for the default bar and thumb heights. The changed bits carry the caller's knowledge of
     * which arguments changed, in three-bit slots, one slot per parameter.
     */
    public static final void drawIndicator(Combinable modifier, Function0 selectedIndex, Function1 onIndexChange, Backdrop backdrop, int tabCount, boolean interactive, float barHeight, float thumbHeight, float padding, ComposableBlock content, TaskProvider composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(selectedIndex, AppUtils.xorToString(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(onIndexChange, AppUtils.xorToString(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(backdrop, AppUtils.xorToString(new byte[0], new byte[0]));
        AppUtils.xorToString(new byte[0], new byte[0]);
        // Any TaskProvider that is not a ComposerImpl makes this cast throw ClassCastException.
        ComposerImpl rw = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end; the recompose scope it
        // returns is what lets this call be re-run alone.
        rw.startRestartGroup(663182992);
        AppUtils.xorToString(new byte[0], new byte[0]);
        // Recomposition flags: which arguments changed since the last call
        int dirty = changed;
        // Slot k of the flags sits at bit 1+3k: 4<<3k means changed and 2<<3k means unchanged. For
        // example, modifier (slot 0) gets 4 if it differs from the stored value, otherwise 2; a
        // slot the caller already filled is left alone.
        if ((changed & 6) == 0) {
            dirty |= rw.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= rw.changedInstance(selectedIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= rw.changedInstance(onIndexChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= rw.changedInstance(backdrop) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= rw.changed(tabCount) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= rw.changed(interactive) ? 131072 : 65536;
        }
        float resolvedHeight = barHeight;
        // When the default bar height is requested, both bits of slot 6 are set (1572864). The
        // skip test treats that the same as unchanged, so the argument passed is never compared.
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= rw.changed(barHeight) ? 1048576 : 524288;
        }
        float resolvedThumbHeight = thumbHeight;
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((12582912 & changed) == 0) {
            dirty |= rw.changed(thumbHeight) ? 8388608 : 4194304;
        }
        // Slot 8 (padding) always gets both bits set, so it never by itself forces the body to
        // run.
        dirty |= 100663296;
        if ((805306368 & changed) == 0) {
            dirty |= rw.changedInstance(content) ? 536870912 : 268435456;
        }
        float resolvedPadding;
        // The second argument is true unless bit 0 is clear and the lower bit of every slot is
        // set, meaning all parameters are unchanged or fixed. Example: if tabCount changed, slot 4
        // holds 16384 without bit 13, the masked value differs from 306783378, and the body runs.
        if (!rw.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
            rw.skipToGroupEnd();
            resolvedPadding = padding;
        } else {
            // Default heights are 64 for the bar and 56 for the thumb; inset is always 4 and is
            // used both as row padding and as the thumb's horizontal padding.
            float height = (defaults & 64) != 0 ? 64 : barHeight;
            float thumb = (defaults & 128) != 0 ? 56 : thumbHeight;
            float inset = 4;
            boolean isLight = !ThemeModeKt.isSystemInDarkTheme(rw);
            CompositionLocal colorSchemeLocal = AppColorsKt.LocalAppColors;
            long containerColor = ((ColorScheme) rw.consume(colorSchemeLocal)).primary();
            long contentColor;
            // Interactive bars use onPrimary at 0.4 alpha as the content colour. Each branch opens
            // a replace group with its own key, so switching interactive swaps the whole group
            // instead of matching slots across branches.
            if (interactive) {
                rw.startReplaceGroup(35430288);
                AppUtils.xorToString(new byte[0], new byte[0]);
                contentColor = ColorDefaults.withAlpha(0.4f, ((ColorScheme) rw.consume(colorSchemeLocal)).onPrimary());
                rw.endReplaceGroup();
            } else {
                rw.startReplaceGroup(35501371);
                AppUtils.xorToString(new byte[0], new byte[0]);
                contentColor = ((ColorScheme) rw.consume(colorSchemeLocal)).onPrimary();
                rw.endReplaceGroup();
            }
            LayerBackdrop layerBackdrop = Backdrops.rememberLayerBackdrop(null, rw, 3);
            CompositionLocal densityLocal = AndroidCompositionLocals.LocalDensity;
            AppUtils.xorToString(new byte[0], new byte[0]);
            Density3 density = (Density3) rw.consume(densityLocal);
            CompositionLocal layoutDirectionLocal = AndroidCompositionLocals.LocalLayoutDirection;
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean isLtr = rw.consume(layoutDirectionLocal) == LayoutDirection2.Ltr;
            AppUtils.xorToString(new byte[0], new byte[0]);
            AppUtils.xorToString(new byte[0], new byte[0]);
            // Each remember block reads the next stored slot in turn and creates its object only
            // when the slot holds the empty sentinel. Adding, removing or reordering these blocks
            // would shift which stored object each read returns.
            Object scopeSlot = rw.rememberedValue();
            ComposerCompanion companion = TaskProvider.Companion;
            if (scopeSlot == companion.getEmpty()) {
                scopeSlot = Effects.rememberCoroutineScope(rw);
                rw.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object tabWidthSlot = rw.rememberedValue();
            if (tabWidthSlot == companion.getEmpty()) {
                tabWidthSlot = new MutableFloatState(0.0f);
                rw.updateRememberedValue(tabWidthSlot);
            }
            MutableFloatState tabWidthState = (MutableFloatState) tabWidthSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object trackWidthSlot = rw.rememberedValue();
            if (trackWidthSlot == companion.getEmpty()) {
                trackWidthSlot = new MutableFloatState(0.0f);
                rw.updateRememberedValue(trackWidthSlot);
            }
            MutableFloatState trackWidthState = (MutableFloatState) trackWidthSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object offsetSlot = rw.rememberedValue();
            if (offsetSlot == companion.getEmpty()) {
                offsetSlot = FlingState.create(0.0f);
                rw.updateRememberedValue(offsetSlot);
            }
            FlingState offsetAnimatable = (FlingState) offsetSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            // The derived offset captures density, so it is rebuilt when density changes. It also
            // reads the offset animatable and the track width state.
            boolean densityChanged = rw.changed(density);
            Object derivedSlot = rw.rememberedValue();
            if (densityChanged || derivedSlot == companion.getEmpty()) {
                derivedSlot = StateFactory.derivedStateOf(new PanelOffsetLambda(offsetAnimatable, density, trackWidthState, 5));
                rw.updateRememberedValue(derivedSlot);
            }
            MutableState2 offsetState = (MutableState2) derivedSlot;
            // The selected index is clamped to the range 0 to tabCount-1. Example: with tabCount
            // 3, a selectedIndex of 5 becomes 2 and -1 becomes 0. With tabCount 0 the second check
            // leaves -1.
            int index = ((Number) selectedIndex.invoke()).intValue();
            int lastIndex = tabCount - 1;
            if (index < 0) {
                index = 0;
            }
            if (index > lastIndex) {
                index = lastIndex;
            }
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object indexSlot = rw.rememberedValue();
            // Seeded only on the first composition; later index values reach indexState through
            // the effect keyed on indexKey below.
            if (indexSlot == companion.getEmpty()) {
                indexSlot = StateFactory.mutableStateOf(index);
                rw.updateRememberedValue(indexSlot);
            }
            MutableState2 indexState = (MutableState2) indexSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object holderSlot = rw.rememberedValue();
            if (holderSlot == companion.getEmpty()) {
                // Created once and kept across recreations of IndicatorState. The drag-start
                // lambda receives this holder before the state it belongs to exists, and set()
                // fills it in afterwards.
                holderSlot = new IndicatorStateHolder();
                rw.updateRememberedValue(holderSlot);
            }
            IndicatorStateHolder stateHolder = (IndicatorStateHolder) holderSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean scopeKeyChanged = rw.changed(coroutineScope);
            int countBits = dirty & 57344;
            // IndicatorState is rebuilt whenever the coroutine scope, density or layout direction
            // changes, or when tabCount was flagged changed (slot 4 equal to 16384). Rebuilding
            // also replaces every callback it holds.
            boolean stateInputsChanged = scopeKeyChanged | countBits == 16384 | rw.changed(density) | rw.changed(isLtr);
            Object stateSlot = rw.rememberedValue();
            if (stateInputsChanged || stateSlot == companion.getEmpty()) {
                // The state's value range is 0f to lastIndex as a float, so tabCount 4 gives
                // 0f..3f. The four lambdas capture the width states, the index state, the offset
                // animatable, the scope and the direction that are current at construction.
                IndicatorState created = new IndicatorState(coroutineScope, ((Number) selectedIndex.invoke()).intValue(), kotlin.ranges.RangesKt.rangeTo(0.0f, (float) lastIndex), new IndicatorDragStartLambda(0, stateHolder, density, tabWidthState, trackWidthState, isLtr), new ScopeUpdateBlock(6), new IndicatorDragStopLambda(tabCount, coroutineScope, indexState, offsetAnimatable), new BlockLambda(isLtr, tabCount, coroutineScope, tabWidthState, offsetAnimatable));
                // The holder is filled before the new state is stored, so the drag-start lambda
                // built into this state can reach it through the holder.
                stateHolder.set(created);
                rw.updateRememberedValue(created);
                stateSlot = created;
            }
            IndicatorState indicatorState = (IndicatorState) stateSlot;
            Integer indexKey = Integer.valueOf(index);
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean indexChanged = rw.changed(index);
            Object syncSlot = rw.rememberedValue();
            if (indexChanged || syncSlot == companion.getEmpty()) {
                syncSlot = new CoroutineLambda(index, 4, indexState, null);
                rw.updateRememberedValue(syncSlot);
            }
            // Keyed on the clamped index, so a new coroutine block is launched whenever the index
            // changes; the remembered block is rebuilt under the same condition so it carries the
            // new index.
            Effects.LaunchedEffect(indexKey, rw, (Function2) syncSlot);
            AppUtils.xorToString(new byte[0], new byte[0]);
            // (dirty & 896) == 256 means slot 2, onIndexChange, was reported changed. A new state
            // instance also rebuilds the notifying block, which is keyed on indicatorState in the
            // effect below.
            boolean notifyInputsChanged = rw.changedInstance(indicatorState) | (dirty & 896) == 256;
            Object notifySlot = rw.rememberedValue();
            if (notifyInputsChanged || notifySlot == companion.getEmpty()) {
                notifySlot = new HdPackCoroutine(indexState, indicatorState, onIndexChange, null, 13);
                rw.updateRememberedValue(notifySlot);
            }
            Effects.LaunchedEffect(indicatorState, rw, (Function2) notifySlot);
            float tabWidth = tabWidthState.getFloatValue();
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean scopeChanged = rw.changed(coroutineScope);
            // The tab width is read during composition, so a new measured width triggers
            // recomposition here. That rebuilds the SliderAnimationState along with a change of
            // scope.
            boolean highlightInputsChanged = rw.changed(tabWidth) | scopeChanged;
            Object highlightSlot = rw.rememberedValue();
            if (highlightInputsChanged || highlightSlot == companion.getEmpty()) {
                highlightSlot = new SliderAnimationState(coroutineScope, new ComposeLambdaHolder(isLtr, indicatorState, tabWidthState, offsetState));
                rw.updateRememberedValue(highlightSlot);
            }
            SliderAnimationState highlight = (SliderAnimationState) highlightSlot;
            // Sizes the outer box to its minimum intrinsic width and aligns its children to the
            // centre-start.
            Combinable rowModifier = SizeModifiers.intrinsicWidth(modifier, IntrinsicSizeMode.Min);
            AlignmentCompanion alignments = Alignment2.Companion;
            BiasAlignment centerStart = alignments.getCenterStart();
            AppUtils.xorToString(new byte[0], new byte[0]);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(centerStart, false);
            AppUtils.xorToString(new byte[0], new byte[0]);
            int hashCode = Long.hashCode(rw.compoundKeyHash);
            CompositeEffect locals = rw.getCurrentCompositionLocalMap();
            Combinable boxModifier = ModifierResolver.materialize(rw, rowModifier);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 constructor = nodeFactory.getConstructor();
            // A fresh layout node is created while inserting; otherwise the existing node is
            // reused. Its measure policy, composition locals, modifier and key hash are then set
            // in that order.
            if (ComposeInline.startNode(new byte[0], new byte[0], rw)) {
                rw.createNode(constructor);
            } else {
                rw.useNode();
            }
            ComposerSetters.set(boxPolicy, rw, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(locals, rw, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(boxModifier, rw, ComposeNodeKt.setCompositeKeyHash(nodeFactory, rw, hashCode, rw));
            AppUtils.xorToString(new byte[0], new byte[0]);
            AppUtils.xorToString(new byte[0], new byte[0]);
            ModifierCompanion emptyModifier = Combinable.EMPTY;
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean measureDensityChanged = rw.changed(density);
            int paddingBits = dirty & 234881024;
            // Rebuilt when density changes or tabCount was flagged changed. This method only reads
            // the two width states and never writes them itself; they go to this positioning
            // callback and the other lambdas.
            boolean measureInputsChanged = measureDensityChanged | paddingBits == 67108864 | countBits == 16384;
            Object measureSlot = rw.rememberedValue();
            if (measureInputsChanged || measureSlot == companion.getEmpty()) {
                PressRunner measure = new PressRunner(density, tabCount, trackWidthState, inset, tabWidthState);
                rw.updateRememberedValue(measure);
                measureSlot = measure;
            }
            Combinable measuredModifier = PositionModifiers.onGloballyPositioned(emptyModifier, (Function1) measureSlot);
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean offsetChanged = rw.changed(offsetState);
            Object offsetLayerSlot = rw.rememberedValue();
            if (offsetChanged || offsetLayerSlot == companion.getEmpty()) {
                // The layer block receives offsetState, and it is rebuilt only when that derived
                // state object changes, not on every offset change.
                offsetLayerSlot = new FieldCallback(offsetState, 3);
                rw.updateRememberedValue(offsetLayerSlot);
            }
            Combinable offsetModifier = BoxModifiers.withLayer(measuredModifier, (Function1) offsetLayerSlot);
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object sourceSlot = rw.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (sourceSlot == companion.getEmpty() ? InteractionSource.createRemembered(rw) : sourceSlot);
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object clickSlot = rw.rememberedValue();
            if (clickSlot == companion.getEmpty()) {
                clickSlot = new FallbackRemover(20);
                rw.updateRememberedValue(clickSlot);
            }
            Combinable clickableModifier = ClickModifiers.clickable(offsetModifier, true, null, null, (Function0) clickSlot, 0);
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object shapeSlot = rw.rememberedValue();
            if (shapeSlot == companion.getEmpty()) {
                shapeSlot = new FallbackRemover(21);
                rw.updateRememberedValue(shapeSlot);
            }
            Function0 shapeProvider = (Function0) shapeSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            // interactiveBits == 131072 means slot 5, interactive, was reported changed; every
            // remembered block that captures interactive uses this test to rebuild.
            int interactiveBits = dirty & 458752;
            boolean interactiveChanged = interactiveBits == 131072;
            Object effectsSlot = rw.rememberedValue();
            if (interactiveChanged || effectsSlot == companion.getEmpty()) {
                effectsSlot = new BackdropEffectsLambda(0, interactive);
                rw.updateRememberedValue(effectsSlot);
            }
            Function1 effectsBlock = (Function1) effectsSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object highlightProviderSlot = rw.rememberedValue();
            if (interactiveBits == 131072 || highlightProviderSlot == companion.getEmpty()) {
                highlightProviderSlot = new ValueFactory(0, interactive);
                rw.updateRememberedValue(highlightProviderSlot);
            }
            Function0 highlightProvider = (Function0) highlightProviderSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean lightChanged = rw.changed(isLight);
            Object shadowSlot = rw.rememberedValue();
            if (lightChanged || shadowSlot == companion.getEmpty()) {
                shadowSlot = new ValueFactory(1, isLight);
                rw.updateRememberedValue(shadowSlot);
            }
            Function0 shadowProvider = (Function0) shadowSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean layerInputsChanged = interactiveBits == 131072 | rw.changedInstance(indicatorState);
            Object layerSlot = rw.rememberedValue();
            if (layerInputsChanged || layerSlot == companion.getEmpty()) {
                layerSlot = new IndicatorStateCallback(interactive, indicatorState, 0);
                rw.updateRememberedValue(layerSlot);
            }
            Function1 layerBlock = (Function1) layerSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean colorChanged = rw.changed(contentColor);
            Object surfaceSlot = rw.rememberedValue();
            if (colorChanged || surfaceSlot == companion.getEmpty()) {
                surfaceSlot = new GradientDrawer(contentColor, 4);
                rw.updateRememberedValue(surfaceSlot);
            }
            Function1 surfaceBlock = (Function1) surfaceSlot;
            // Builds the row's track: the clickable, offset-layered modifier goes through the
            // backdrop effects with shape, highlight, shadow, layer and surface-colour blocks. The
            // animation's base modifier is appended only when the bar is interactive.
            Combinable trackModifier = SharedStatics.applyBackdropEffects(clickableModifier, backdrop, shapeProvider, effectsBlock, highlightProvider, shadowProvider, null, layerBlock, surfaceBlock, 2976).then(interactive ? highlight.baseModifier : emptyModifier);
            // Height is applied before padding, so the inset of 4 is taken out of the bar height
            // rather than added to it.
            Combinable rowLayoutModifier = BoxModifiers.padding(SizeModifiers.height(trackModifier, height), inset);
            VerticalBias centerVertically = alignments.getCenterVertically();
            // The shift moves the content slot (bits 28-30) to bits 10-12, and the shift below
            // moves it to bits 4-6, slot 1 of the content block's own flags. Example: a changed
            // content (bit 29) ends up as 32, the changed bit of that slot.
            int contentFlags = dirty >> 18 & 7168 | 384;
            AppUtils.xorToString(new byte[0], new byte[0]);
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, centerVertically, rw, 48);
            AppUtils.xorToString(new byte[0], new byte[0]);
            int rowHashCode = Long.hashCode(rw.compoundKeyHash);
            CompositeEffect rowLocals = rw.getCurrentCompositionLocalMap();
            Combinable rowNodeModifier = ModifierResolver.materialize(rw, rowLayoutModifier);
            Function0 rowConstructor = nodeFactory.getConstructor();
            if (ComposeInline.startNode(new byte[0], new byte[0], rw)) {
                rw.createNode(rowConstructor);
            } else {
                rw.useNode();
            }
            ComposerSetters.set(rowPolicy, rw, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(rowLocals, rw, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(rowNodeModifier, rw, ComposeNodeKt.setCompositeKeyHash(nodeFactory, rw, rowHashCode, rw));
            AppUtils.xorToString(new byte[0], new byte[0]);
            Integer contentChanged = contentFlags >> 6 & 112 | 6;
            // The tabs are composed inside the row, each drawIndicatorTrack among them taking an
            // equal weighted share.
            content.invoke(ComposeScope.INSTANCE, rw, contentChanged);
            rw.endNode();
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean providerInputsChanged = interactiveBits == 131072 | rw.changedInstance(indicatorState);
            Object providerSlot = rw.rememberedValue();
            if (providerInputsChanged || providerSlot == companion.getEmpty()) {
                providerSlot = new IndicatorStateSupplier(interactive, indicatorState, 0);
                rw.updateRememberedValue(providerSlot);
            }
            Function0 scaleProvider = (Function0) providerSlot;
            // The supplier is captured from the current state and interactive flag; each
            // drawIndicatorTrack under this provider reads it back to scale its tab.
            ProvidedValue providedScale = IndicatorKt.defaultColorLocal.provides(scaleProvider);
            IndicatorContentLambda indicatorContent = new IndicatorContentLambda(layerBackdrop, offsetState, backdrop, interactive, indicatorState, contentColor, highlight, thumb, inset, containerColor, content);
            LocalProviders.provide(providedScale, ComposableLambdas.rememberComposableLambda(1958478346, indicatorContent, rw), rw, 56);
            // The thumb is only drawn once the tab width has been measured
            if (tabWidthState.getFloatValue() > 0.0f) {
                rw.startReplaceGroup(1210269692);
                AppUtils.xorToString(new byte[0], new byte[0]);
                Combinable thumbPadding = BoxModifiers.padding(emptyModifier, inset, 0.0f, 2);
                AppUtils.xorToString(new byte[0], new byte[0]);
                // The thumb layout is rebuilt when density, the state instance, layout direction
                // or the derived offset changes, or when tabCount was flagged changed.
                boolean thumbInputsChanged = paddingBits == 67108864 | rw.changed(density) | countBits == 16384 | rw.changedInstance(indicatorState);
                boolean thumbLayoutChanged = thumbInputsChanged | rw.changed(isLtr) | rw.changed(offsetState);
                Object thumbLayoutSlot = rw.rememberedValue();
                if (thumbLayoutChanged || thumbLayoutSlot == companion.getEmpty()) {
                    IndicatorThumbLayoutLambda thumbLayout = new IndicatorThumbLayoutLambda(density, tabCount, indicatorState, isLtr, trackWidthState, inset, offsetState);
                    rw.updateRememberedValue(thumbLayout);
                    thumbLayoutSlot = thumbLayout;
                }
                // Order matters: the offset layer comes first, then the interaction modifier
                // (interactive bars only), then the state's drag modifier, so dragging acts on the
                // already-offset thumb.
                Combinable thumbModifier = BoxModifiers.withLayer(thumbPadding, (Function1) thumbLayoutSlot).then(interactive ? highlight.interactionModifier() : emptyModifier).then(indicatorState.dragModifier());
                // The thumb samples both the caller's backdrop and the layer backdrop remembered
                // above.
                Backdrop combinedBackdrop = CombinedBackdrop.remember(backdrop, layerBackdrop, rw);
                AppUtils.xorToString(new byte[0], new byte[0]);
                Object thumbShapeSlot = rw.rememberedValue();
                if (thumbShapeSlot == companion.getEmpty()) {
                    thumbShapeSlot = new FallbackRemover(19);
                    rw.updateRememberedValue(thumbShapeSlot);
                }
                Function0 thumbShape = (Function0) thumbShapeSlot;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean thumbEffectsChanged = interactiveBits == 131072 | rw.changedInstance(indicatorState);
                Object thumbEffectsSlot = rw.rememberedValue();
                if (thumbEffectsChanged || thumbEffectsSlot == companion.getEmpty()) {
                    thumbEffectsSlot = new IndicatorStateCallback(interactive, indicatorState, 1);
                    rw.updateRememberedValue(thumbEffectsSlot);
                }
                Function1 thumbEffects = (Function1) thumbEffectsSlot;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean thumbHighlightChanged = interactiveBits == 131072 | rw.changedInstance(indicatorState);
                Object thumbHighlightSlot = rw.rememberedValue();
                if (thumbHighlightChanged || thumbHighlightSlot == companion.getEmpty()) {
                    thumbHighlightSlot = new IndicatorStateSupplier(interactive, indicatorState, 1);
                    rw.updateRememberedValue(thumbHighlightSlot);
                }
                Function0 thumbHighlight = (Function0) thumbHighlightSlot;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean thumbShadowChanged = interactiveBits == 131072 | rw.changedInstance(indicatorState);
                Object thumbShadowSlot = rw.rememberedValue();
                if (thumbShadowChanged || thumbShadowSlot == companion.getEmpty()) {
                    thumbShadowSlot = new IndicatorStateSupplier(interactive, indicatorState, 2);
                    rw.updateRememberedValue(thumbShadowSlot);
                }
                Function0 thumbShadow = (Function0) thumbShadowSlot;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean thumbInnerShadowChanged = rw.changedInstance(indicatorState) | interactiveBits == 131072;
                Object thumbInnerShadowSlot = rw.rememberedValue();
                if (thumbInnerShadowChanged || thumbInnerShadowSlot == companion.getEmpty()) {
                    thumbInnerShadowSlot = new IndicatorStateSupplier(indicatorState, interactive);
                    rw.updateRememberedValue(thumbInnerShadowSlot);
                }
                Function0 thumbInnerShadow = (Function0) thumbInnerShadowSlot;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean thumbLayerChanged = interactiveBits == 131072 | rw.changedInstance(indicatorState);
                Object thumbLayerSlot = rw.rememberedValue();
                if (thumbLayerChanged || thumbLayerSlot == companion.getEmpty()) {
                    thumbLayerSlot = new IndicatorStateCallback(interactive, indicatorState, 2);
                    rw.updateRememberedValue(thumbLayerSlot);
                }
                Function1 thumbLayer = (Function1) thumbLayerSlot;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean interactiveFlagChanged = interactiveBits == 131072;
                boolean surfaceInputsChanged = rw.changedInstance(indicatorState) | interactiveFlagChanged;
                boolean thumbSurfaceChanged = surfaceInputsChanged | rw.changed(isLight);
                Object thumbSurfaceSlot = rw.rememberedValue();
                if (thumbSurfaceChanged || thumbSurfaceSlot == companion.getEmpty()) {
                    thumbSurfaceSlot = new IndicatorLayerLambda(interactive, indicatorState, isLight);
                    rw.updateRememberedValue(thumbSurfaceSlot);
                }
                // The thumb width is the track width minus the inset on both sides, divided by
                // tabCount and converted to dp. Example: a 300 px track at density 2 gives (300 -
                // 2*8) / 3 = 94.7 px, about 47.3 dp.
                Surface.spacer(rw, SizeModifiers.width(SizeModifiers.height(SharedStatics.applyBackdropEffects(thumbModifier, combinedBackdrop, thumbShape, thumbEffects, thumbHighlight, thumbShadow, thumbInnerShadow, thumbLayer, (Function1) thumbSurfaceSlot, 2944), thumb),
                        density.toDp((getFraction(trackWidthState) - density.toPx(inset) * 2.0f) / tabCount)));
                rw.endReplaceGroup();
            } else {
                // The empty branch still opens and closes its own group so the composer sees a
                // consistent structure whichever branch was taken.
                rw.startReplaceGroup(1213494808);
                rw.endReplaceGroup();
            }
            rw.endNode();
            // Only when the body ran are the resolved defaults handed to the restart block; a
            // skipped call passes the original arguments back unchanged.
            resolvedPadding = inset;
            resolvedHeight = height;
            resolvedThumbHeight = thumb;
        }
        RecomposeScopeImpl recomposeScope = rw.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block re-invokes this method with the same changed and defaults flags,
            // so default heights are resolved again on every restart.
            recomposeScope.updateScope(new RecomposeBlock(modifier, selectedIndex, onIndexChange, backdrop, tabCount, interactive, resolvedHeight, resolvedThumbHeight, resolvedPadding, content, changed, defaults));
        }
    }

    /**
     * Lays out one tab as a weighted, clickable, capsule-clipped column. It scales the tab with a
     * layer driven by the supplier that drawIndicator provides through defaultColorLocal. The
     * composer must be a ComposerImpl.
     */
    public static final void drawIndicatorTrack(ComposeScope scope, Function0 onClick, Combinable modifier, ComposableBlock content, TaskProvider composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, AppUtils.xorToString(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(onClick, AppUtils.xorToString(new byte[0], new byte[0]));
        AppUtils.xorToString(new byte[0], new byte[0]);
        ComposerImpl rw = (ComposerImpl) composer;
        rw.startRestartGroup(1158990937);
        AppUtils.xorToString(new byte[0], new byte[0]);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= rw.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= rw.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= rw.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= rw.changedInstance(content) ? 2048 : 1024;
        }
        // Mask 1171 covers bit 0 and the lower bit of slots 0-3. The body is skipped only when the
        // result equals 1170, meaning all four parameters report unchanged or fixed.
        if (!rw.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            rw.skipToGroupEnd();
        } else {
            AppUtils.xorToString(new byte[0], new byte[0]);
            // Outside a drawIndicator this returns the default FallbackRemover(18) provider
            // instead of a state-backed one.
            Function0 scaleProvider = (Function0) rw.consume(defaultColorLocal);
            // Clipping comes before clickable, so the touch ripple is confined to the capsule.
            // fillHeight plus weight 1 gives each tab the full row height and an equal share of
            // the width.
            Combinable tabModifier = ComposeScope.weight(scope, ClickModifiers.clickable(BackgroundModifiers.clipWith(modifier, RoundedCornerShape.CAPSULE), true, null, Integer.valueOf(4), onClick, 0).then(SizeModifiers.fillHeight), 1.0f);
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean scaleChanged = rw.changed(scaleProvider);
            Object scaleSlot = rw.rememberedValue();
            if (scaleChanged || scaleSlot == TaskProvider.Companion.getEmpty()) {
                // Rebuilt only when a different provider instance is read, not when the value it
                // would return changes.
                scaleSlot = new TabScaleLayerLambda(scaleProvider, 0);
                rw.updateRememberedValue(scaleSlot);
            }
            Combinable scaledModifier = BoxModifiers.withLayer(tabModifier, (Function1) scaleSlot);
            HorizontalArrangement arrangement = Arrangements.Start;
            AlignmentCompanion alignments = Alignment2.Companion;
            VerticalBias centerVertically = alignments.getCenterVertically();
            // Children are stacked with 1 unit of spacing and centred horizontally; the column
            // itself is centred vertically in the row.
            SpacedArrangement verticalArrangement = Arrangements.spacedBy(1);
            HorizontalBias centerHorizontally = alignments.getCenterHorizontally();
            int contentFlags = dirty & 7168 | 432;
            AppUtils.xorToString(new byte[0], new byte[0]);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, centerHorizontally, rw, 54);
            AppUtils.xorToString(new byte[0], new byte[0]);
            int hashCode = Long.hashCode(rw.compoundKeyHash);
            CompositeEffect context = rw.getCurrentCompositionLocalMap();
            Combinable nodeModifier = ModifierResolver.materialize(rw, scaledModifier);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 constructor = nodeFactory.getConstructor();
            AppUtils.xorToString(new byte[0], new byte[0]);
            // Opens a reusable node group, which end(true) closes after the content has been
            // composed.
            rw.startReusableNode();
            if (rw.inserting) {
                rw.createNode(constructor);
            } else {
                rw.useNode();
            }
            ComposeNodeKt.initNode(nodeFactory, rw, columnPolicy, rw, context);
            ComposerSetters.set(nodeModifier, rw, ComposeNodeKt.setCompositeKeyHash(nodeFactory, rw, hashCode, rw));
            AppUtils.xorToString(new byte[0], new byte[0]);
            // Slot 3 (bits 10-12) of the flags moves to bits 4-6. The content block's own slot 1
            // thus reports whether content changed, and slot 0 is fixed at 6.
            Integer contentChanged = contentFlags >> 6 & 112 | 6;
            content.invoke(ComposeScope.INSTANCE, rw, contentChanged);
            rw.end(true);
        }
        RecomposeScopeImpl recomposeScope = rw.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block stores the original arguments and changed flags, so a
            // recomposition repeats this call as-is.
            recomposeScope.block = new ThemedCardRetainLambda(scope, onClick, modifier, content, changed);
        }
    }

    /**
     * Returns the state's current value. Reading it during composition or layout subscribes that
     * reader to later width updates.
     */
    public static final float getFraction(MutableFloatState pb) {
        return pb.getFloatValue();
    }

    /**
     * Unboxes the state's value; a value that is not a Number throws ClassCastException.
     */
    public static final float toFloat(FloatState t) {
        return ((Number) t.getValue()).floatValue();
    }
}
