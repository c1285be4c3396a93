/*
 * One Function3 class carries two behaviours, chosen by kind, and the constructor used sets kind.
 * Kind 0 composes a row with two weighted, clickable labels for the two entries of an ItemKey.
 * Kind 1 turns a drag velocity into a target index and launches the scroll. The slots first,
 * second and third hold different types for each kind and are cast back inside invoke, so each
 * constructor must match its case. Both cases return Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BlockLambda implements Function3 {
    /**
     * 0 selects the label row; every other value falls to the default branch, the drag handler.
     */
    public final int kind;
    /**
     * In kind 0 this is the enabled state passed to both click handlers. In kind 1 it sets the
     * velocity's sign: true keeps it and false negates it.
     */
    public final boolean flag;
    /**
     * Kind 0 passes this to each drawLabel call. Kind 1 uses it as the number of positions, so the
     * highest index is count - 1.
     */
    public final int count;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // Row with two weighted labels, each selecting its own entry on click.
                Function1 onSelect = (Function1) this.first;
                Function0 onClick = (Function0) this.second;
                ItemKey item = (ItemKey) this.third;
                ComposeScope scope = (ComposeScope) obj;
                TaskProvider composer = (TaskProvider) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope,
                        AppUtils.xorToString(new byte[]{}, new byte[]{}));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                // Composes unless bit 4 is set and bit 0 is clear. With intValue 16 the masked
                // value is 16, so shouldCompose is false and force is 0, and the composer may
                // skip. With 17, force is 1.
                boolean shouldCompose = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When execution is skipped, skipToGroupEnd keeps the composer's group position
                // consistent without emitting anything.
                if (composerImpl.shouldExecute(force, shouldCompose)) {
                    ModifierCompanion empty = Combinable.EMPTY;
                    Combinable fillHeight = SizeModifiers.fillHeight;
                    empty.then(fillHeight);
                    Combinable modifierPadded = BoxModifiers.padding(fillHeight, 12, 0.0F, 2);
                    VerticalBias centerVertically = Alignment2.Companion.getCenterVertically();
                    SpacedArrangement spacing = Arrangements.spacedBy(8);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // The row places its children 8 apart and centres them vertically.
                    RowPolicy policy = RowLayout.rowMeasurePolicy(spacing, centerVertically, composer, 54);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    ComposerImpl currentComposer = (ComposerImpl) composer;
                    int hashCode = Long.hashCode(currentComposer.compoundKeyHash);
                    CompositeEffect compositionContext = composerImpl.getCurrentCompositionLocalMap();
                    Combinable modifier = ModifierResolver.materialize(composer, modifierPadded);
                    LayoutNodeCompanion composeUiNodeCompanion = LayoutNodeCompanion.instance;
                    Function0 constructor = composeUiNodeCompanion.getConstructor();
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // startNode must be balanced by end(true) below. While inserting, the first
                    // composition creates the node with the constructor; later compositions reuse
                    // the existing node.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node receives the measure policy and the composition locals, then its
                    // modifier and key hash, before any child is emitted.
                    ComposeNodeKt.initNode(composeUiNodeCompanion, composer, policy, composer, compositionContext);
                    ComposerSetters.set(modifier, composer,
                            ComposeNodeKt.setCompositeKeyHash(composeUiNodeCompanion, composer, hashCode, composer));
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    float weight = 1.0F;
                    // The weight must be positive and is capped at Float.MAX_VALUE. With the fixed
                    // 1.0 the check passes and the weight stays 1.0.
                    if (!(1.0F > 0.0)) {
                        Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    ModifierElement headerWeight = new ModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // The select lambda is rebuilt only when onSelect changed or nothing is
                    // cached. Otherwise the remembered instance is reused. The remembered slots
                    // are read by position, so the header and footer lookups must keep this order.
                    boolean headerInvalid = composerImpl.changed(onSelect);
                    Object headerCache = composerImpl.rememberedValue();
                    ComposerCompanion companion = TaskProvider.INSTANCE;
                    if (headerInvalid || headerCache == companion.getEmpty()) {
                        // The second argument tells the two lambdas apart: 0 for the header entry
                        // and 1 for the footer entry.
                        headerCache = new BooleanUpdate(onSelect, 0);
                        composerImpl.updateRememberedValue(headerCache);
                    }
                    Function0 selectHeader = (Function0) headerCache;
                    boolean enabled = this.flag;
                    // Clicks run through a ClickHandler that holds onClick, this entry's select
                    // lambda and the enabled flag.
                    Combinable headerModifier = ModifierResolver.combine(headerWeight,
                            new ClickHandler(onClick, selectHeader, enabled));
                    String headerText = AppUtils.xorToString(new byte[]{}, new byte[]{});
                    HeaderItem header = item.first;
                    int labelCount = this.count;
                    CardDefaults.drawLabel(headerModifier, headerText, header, labelCount, composer, 48);
                    // A text element between the two labels, coloured with the content colour from
                    // LocalAppColors.
                    SetBuilders.Text(AppUtils.xorToString(new byte[]{}, new byte[]{}), null,
                            ((ColorScheme) currentComposer.consume(AppColorsKt.LocalAppColors)).contentColor(), 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                    if (!(1.0F > 0.0)) {
                        Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    ModifierElement footerWeight = new ModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean footerInvalid = composerImpl.changed(onSelect);
                    Object footerCache = composerImpl.rememberedValue();
                    if (footerInvalid || footerCache == companion.getEmpty()) {
                        footerCache = new BooleanUpdate(onSelect, 1);
                        composerImpl.updateRememberedValue(footerCache);
                    }
                    Function0 selectFooter = (Function0) footerCache;
                    // The second label draws item.second and uses the footer select lambda.
                    CardDefaults.drawLabel(ModifierResolver.combine(footerWeight, new ClickHandler(onClick, selectFooter, enabled)),
                            AppUtils.xorToString(new byte[]{}, new byte[]{}), item.second, labelCount, composer, 48);
                    // Closes the node opened by startNode above.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Converts a drag velocity into a target index and animates towards it.
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                MutableFloatState fling = (MutableFloatState) this.second;
                FlingState flingState = (FlingState) this.third;
                IndicatorState dragState = (IndicatorState) obj;
                LongEquality equality = (LongEquality) obj2;
                FloatValue it = (FloatValue) obj3;
                Intrinsics.checkNotNullParameter(dragState, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                // Nothing happens when the coefficient is zero or negative, which also keeps the
                // division below from using zero.
                float coefficient = fling.getFloatValue();
                float clamped = 0.0f;
                if (coefficient > 0.0f) {
                    float updatedValue = ((Number) dragState.offsetHolder.value.getValue()).floatValue();
                    // The x component is the high 32 bits of the packed value. Example: x 300,
                    // coefficient 100, flag true and current offset 2 give 300 / 100 + 2 = 5.0.
                    float newValue = Float.intBitsToFloat((int) (it.packedValue >> 32)) / fling.getFloatValue()
                            * (this.flag ? 1.0f : -1.0f) + updatedValue;
                    // Clamped to [0, count - 1]: with count 4, 5.0 becomes 3.0 and -1.5 becomes
                    // 0.0. coerceIn then limits the result to dragState.maxOffset.
                    float maxValue = this.count - 1;
                    if (!(newValue < 0.0f)) {
                        clamped = newValue;
                    }
                    float target = ((Number) kotlin.ranges.RangesKt.coerceIn(!(clamped > maxValue) ? clamped : maxValue,
                            dragState.maxOffset)).floatValue();
                    // The scroll runs on the drag state's own scope, and the second task runs on
                    // the captured scope, so the two proceed independently.
                    BuildersKt.launch(dragState.scope, null, new ScrollToLambda(dragState, target, null), 3);
                    BuildersKt.launch(coroutineScope, null, new SuspendTask2(flingState, it, null, 18), 3);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public BlockLambda(boolean z, Function1 function1, Function0 composableFunction, ItemKey itemKey, int i) {
        this.kind = 0;
        this.flag = z;
        this.first = function1;
        this.second = composableFunction;
        this.third = itemKey;
        this.count = i;
    }

    public BlockLambda(boolean z, int i, CoroutineScope coroutineScope, MutableFloatState fling, FlingState flingState) {
        this.kind = 1;
        this.flag = z;
        this.count = i;
        this.first = coroutineScope;
        this.second = fling;
        this.third = flingState;
    }
}
