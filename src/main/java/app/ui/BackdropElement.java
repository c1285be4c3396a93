/*
 * Describes a backdrop-drawing modifier as an immutable set of six values: a Backdrop, a shape
 * measurer, an effects callback, two draw callbacks and an effect provider. create builds a fresh
 * BackdropNode from them. update copies the same values onto an existing node and then hands
 * NodeUtils.observe a block that reruns the node's updateEffects. equals and hashCode cover all
 * six fields, so two elements built from equal arguments compare equal.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class BackdropElement extends ModifierNodeElement {
    public final Backdrop backdrop;
    public final CachedMeasurer shape;
    public final Function1 effects;
    public final Function1 onDrawContent;
    public final Function2 effectProvider;
    public final Function1 onDrawFront;

    /**
     * Only backdrop and effects are null-checked; shape, the two draw callbacks and effectProvider
     * are stored exactly as given.
     */
    public BackdropElement(Backdrop backdrop, CachedMeasurer shape, Function1 effects, Function1 onDrawContent, Function2 effectProvider, Function1 onDrawFront) {
        super();
        Intrinsics.checkNotNullParameter(backdrop, "backdrop");
        Intrinsics.checkNotNullParameter(effects, "effects");
        this.backdrop = backdrop;
        this.shape = shape;
        this.effects = effects;
        this.onDrawContent = onDrawContent;
        this.effectProvider = effectProvider;
        this.onDrawFront = onDrawFront;
    }

    @Override
    public final ModifierNode create() {
        return new BackdropNode(this.backdrop, this.shape, this.effects, this.onDrawContent, this.effectProvider, this.onDrawFront);
    }

    /**
     * update reassigns every node field from this element, so a field added to BackdropNode has to
     * be copied here too, or the node keeps its old value.
     */
    @Override
    public final void update(ModifierNode modifierNode) {
        BackdropNode node = (BackdropNode) modifierNode;
        Intrinsics.checkNotNullParameter(node, "node");
        Backdrop backdrop = this.backdrop;
        Intrinsics.checkNotNullParameter(backdrop, "<set-?>");
        node.backdrop = backdrop;
        node.shape = this.shape;
        Function1 function1 = this.effects;
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        node.effects = function1;
        node.onDrawContent = this.onDrawContent;
        node.effectProvider = this.effectProvider;
        node.onDrawFront = this.onDrawFront;
        // Observation starts only after all fields are assigned, so updateEffects sees the new
        // backdrop and effects rather than the previous ones.
        NodeUtils.observe(node, () -> {
            node.updateEffects();
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackdropElement) {
                BackdropElement other = (BackdropElement) obj;
                if (Intrinsics.areEqual(this.backdrop, other.backdrop) && this.shape.equals(other.shape) && Intrinsics.areEqual(this.effects, other.effects) && Intrinsics.areEqual(this.onDrawContent, other.onDrawContent) && this.effectProvider.equals(other.effectProvider) && Intrinsics.areEqual(this.onDrawFront, other.onDrawFront)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int backdropHash = this.backdrop.hashCode() * 31;
        int shapeHash = (this.shape.hashCode() + backdropHash) * 31;
        int effectsHash = (this.effects.hashCode() + shapeHash) * 31;
        Function1 function1 = this.onDrawContent;
        // 29791 is 31 cubed, so this step scales by three factors of 31 at once; a null callback
        // contributes 0 here and likewise for onDrawFront.
        int contentHash = (effectsHash + (function1 != null ? function1.hashCode() : 0)) * 29791;
        int providerHash = (this.effectProvider.hashCode() + contentHash) * 31;
        Function1 front = this.onDrawFront;
        return (providerHash + (front != null ? front.hashCode() : 0)) * 31;
    }
}
