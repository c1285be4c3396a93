/*
 * Emits layout nodes whose children are composed while they measure. subcomposeLayout keeps one
 * remembered SubcomposeState per call position and writes the measure block, composition locals
 * and modifier onto the node through setters. BoxWithConstraints builds such a layout around a box
 * measure policy.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Layouts whose content is composed while they measure. */
public final class SubcomposeLayouts {
    /** Slots are never handed to other slot ids. */
    public static final SubcomposeOwner NO_REUSE = (slotId, reusableSlotId) -> false;

    private SubcomposeLayouts() {
    }

    /** Emits a layout node whose measure block (scope, constraints) -> result may subcompose content per slot. */
    public static void subcomposeLayout(Combinable modifier, Function2 measureBlock, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Object remembered = c.rememberedValue();
        // The state is created on the first composition at this position and stored, so later
        // recompositions get the same instance back.
        if (remembered == ComposerCompanion.Empty) {
            remembered = new SubcomposeState(NO_REUSE);
            c.updateRememberedValue(remembered);
        }
        SubcomposeState state = (SubcomposeState) remembered;
        int hash = c.compoundKeyHash;
        CompositeEffect locals = c.getCurrentCompositionLocalMap();
        Combinable materialized = ModifierResolver.materialize(composer, modifier);
        LayoutNodeCompanion companion = LayoutNodeCompanion.instance;
        c.startReusableNode();
        // On first composition a new node is created; otherwise the node already at this position
        // is used.
        if (c.inserting) {
            c.createNode(companion.getConstructor());
        } else {
            c.useNode();
        }
        // This setter is applied only while the node is being inserted, not on later
        // recompositions.
        if (c.inserting) {
            c.apply(state, state.inactiveSlots);
        }
        ComposerSetters.set(locals, composer, state.activeSlots);
        ComposerSetters.set(measureBlock, composer, state.precomposeSlots);
        ComposerSetters.set(locals, composer, companion.getSetResolvedCompositionLocals());
        ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(companion, composer, hash, composer));
        c.endNode();
    }

    /** A box whose content is composed knowing the box's constraints. */
    public static void BoxWithConstraints(Combinable modifier, Alignment2 contentAlignment, Function2 content, TaskProvider composer, int changed) {
        // A null alignment falls back to top start. ComposableLambda4 of kind 2 wraps the policy
        // and content into the measure block handed to subcomposeLayout.
        MeasurePolicy policy = BoxLayout.boxMeasurePolicy(contentAlignment != null ? contentAlignment : Alignment2.Companion.getTopStart(), false);
        subcomposeLayout(modifier, new ComposableLambda4(2, policy, content), composer, changed);
    }
}
