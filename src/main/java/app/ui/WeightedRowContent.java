/*
 * Composes a row node holding one box node, whose modifier starts with a weight element of 1.0
 * followed by the stored measurePolicy, and then runs the supplied content inside that box. The
 * composer calls invoke with a scope, a composer and a flag integer. Variant 0 delegates to
 * composeContent, and every other variant runs the same steps inline. Each pass emits the outer
 * row node first, with start arrangement and top alignment, then the inner box, and closes them in
 * reverse order with two end calls.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the arguments captured for one row so the composer can later call it as a three-argument
 * function; every field is final and set once in the constructor.
 */
public final class WeightedRowContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 goes to composeContent, any other value to the inline
     * default, and both build the same node tree.
     */
    public final int variant;
    public final ColorSchemeHolder horizontalArrangement;
    public final VerticalAlignmentHolder verticalAlignment;
    /**
     * Chained after the weight element to form the inner box's modifier, so it applies to the
     * weighted box rather than to the outer row.
     */
    public final WeightSpec measurePolicy;
    public final ComposableBlock content;
    /**
     * Wrapped in a new WeightedRowSpacing on every composition and handed to content.
     */
    public final float spacing;

    public WeightedRowContent(ColorSchemeHolder horizontalArrangement, VerticalAlignmentHolder verticalAlignment, WeightSpec measurePolicy, ComposableBlock content, float spacing, int variant) {
        this.variant = variant;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.measurePolicy = measurePolicy;
        this.content = content;
        this.spacing = spacing;
    }

    /**
     * Builds the row-and-box tree for variant 0. Arguments arrive untyped from invoke and are cast
     * here, so a caller passing other types gets a ClassCastException before any node is started.
     */
    private final Object composeContent(Object obj, Object obj2, Object obj3) {
        ComposeScope RowScope = (ComposeScope) obj;
        TaskProvider composer = (TaskProvider) obj2;
        // The flag integer drives skipping. With 16, 16 & 17 is 16, so the second argument is
        // false and the first is 0; with 17, the second is true and the first is 1.
        int intValue = ((Integer) obj3).intValue();
        // Fails with a null-parameter exception when the scope is null, before the composer is
        // touched.
        Intrinsics.checkNotNullParameter(RowScope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips the group unless the composer asks for it to be composed
        if (!composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composerImpl.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        ModifierCompanion modifierCompanion = Combinable.EMPTY;
        AlignmentKt arrangement = Arrangements.Start;
        AlignmentCompanion alignment = Alignment2.Companion;
        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, alignment.getTop(), composer, 0);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // Folds the 64-bit key to an int by xoring its two halves; for example, a key of
        // 0x100000001 gives 1 ^ 1 = 0. It is read before startReusableNode opens the outer node.
        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
        CompositeEffect currentCompositeEffect = composerImpl.getCurrentCompositionLocalMap();
        Combinable resolveModifier = ModifierResolver.materialize(composer, modifierCompanion);
        LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
        Function0 constructor = nodeFactory.getConstructor();
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        composerImpl.startReusableNode();
        // When the composer is inserting, a fresh node is built from the factory constructor;
        // otherwise the node already at this slot is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        // Applies the row measure policy and the captured local map to the outer node, then stores
        // the key hash and the materialized empty modifier on it.
        ComposeNodeKt.initNode(nodeFactory, composer, rowPolicy, composer, currentCompositeEffect);
        ComposerSetters.set(resolveModifier, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, hashCode, composer));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        RowMeasurePolicy.rowMeasurePolicy(this.horizontalArrangement, this.verticalAlignment, null, composer, 6);
        if (!(1.0f > 0.0f)) {
            Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Built from the weight and a true flag, then combined ahead of measurePolicy, so the
        // weight element comes first in the inner box's modifier.
        ModifierElement modifierElement = new ModifierElement(1.0f, true);
        Combinable then = ModifierChain.combine(modifierElement, this.measurePolicy);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // Top-start alignment with the false flag gives the inner box's policy. The key hash and
        // local map are read again after the outer node opened, so they can differ from the first
        // pair.
        MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(alignment.getTopStart(), false);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
        CompositeEffect currentCompositeEffect2 = composerImpl.getCurrentCompositionLocalMap();
        Combinable resolveModifier2 = ModifierResolver.materialize(composer, then);
        Function0 constructor2 = nodeFactory.getConstructor();
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor2);
        } else {
            composerImpl.useNode();
        }
        ComposeNodeKt.initNode(nodeFactory, composer, boxMeasurePolicy, composer, currentCompositeEffect2);
        ComposerSetters.set(resolveModifier2, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, hashCode2, composer));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // Content runs inside the inner box with 48 as its flag integer, so whatever it emits
        // becomes children of that box.
        this.content.invoke(new WeightedRowSpacing(this.spacing), composer, 48);
        // Closes the inner box, and the following end closes the outer row. Dropping either call
        // leaves a node open and unbalances the composer's groups.
        composerImpl.end(true);
        composerImpl.end(true);
        return UnitValue.INSTANCE;
    }

    /**
     * Entry point the composer calls with the scope, the composer and the flag integer. It returns
     * UnitValue.INSTANCE whether the group is skipped or composed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return composeContent(obj, obj2, obj3);
            // Repeats composeContent step for step, so a change to one branch must be copied to
            // the other to keep the variants alike.
            default: {
                ComposeScope RowScope = (ComposeScope) obj;
                TaskProvider composer = (TaskProvider) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(RowScope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skips the group unless the composer asks for it to be composed
                if (!composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composerImpl.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                ModifierCompanion modifierCompanion = Combinable.EMPTY;
                AlignmentKt arrangement = Arrangements.Start;
                AlignmentCompanion alignment = Alignment2.Companion;
                RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, alignment.getTop(), composer, 0);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositeEffect currentCompositeEffect = composerImpl.getCurrentCompositionLocalMap();
                Combinable resolveModifier = ModifierResolver.materialize(composer, modifierCompanion);
                LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
                Function0 constructor = nodeFactory.getConstructor();
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeKt.initNode(nodeFactory, composer, rowPolicy, composer, currentCompositeEffect);
                ComposerSetters.set(resolveModifier, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, hashCode, composer));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                RowMeasurePolicy.rowMeasurePolicy(this.horizontalArrangement, this.verticalAlignment, null, composer, 6);
                if (!(1.0f > 0.0f)) {
                    Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                ModifierElement modifierElement = new ModifierElement(1.0f, true);
                Combinable then = ModifierChain.combine(modifierElement, this.measurePolicy);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(alignment.getTopStart(), false);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositeEffect currentCompositeEffect2 = composerImpl.getCurrentCompositionLocalMap();
                Combinable resolveModifier2 = ModifierResolver.materialize(composer, then);
                Function0 constructor2 = nodeFactory.getConstructor();
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor2);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeKt.initNode(nodeFactory, composer, boxMeasurePolicy, composer, currentCompositeEffect2);
                ComposerSetters.set(resolveModifier2, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, hashCode2, composer));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                // As in composeContent, content gets a fresh WeightedRowSpacing and flag 48 while
                // the inner box is open; the two ends below then close box and row in that order.
                this.content.invoke(new WeightedRowSpacing(this.spacing), composer, 48);
                composerImpl.end(true);
                composerImpl.end(true);
                return UnitValue.INSTANCE;
            }
        }
    }
}
