/*
 * Modifier element that creates a TargetNode for its target and, on update, points the reused node
 * at the current target.
 */
package app.ui;

/** The element of QqFlashResolver.withTarget: a node that holds the target. */
public final class TargetModifierElement extends ModifierNodeElement {
    public final ModifierTarget target;
    public final boolean enabled;

    public TargetModifierElement(ModifierTarget target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public ModifierNode create() {
        return new TargetNode(target);
    }

    @Override
    public void update(ModifierNode node) {
        ((TargetNode) node).target = target;
    }

    @Override
    public boolean equals(Object other) {
        // The target is compared by identity rather than by equals, which matches the
        // identityHashCode used in hashCode, so equal elements hash alike.
        return other instanceof TargetModifierElement && ((TargetModifierElement) other).target == target && ((TargetModifierElement) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(target) * 31 + (enabled ? 1 : 0);
    }

    static final class TargetNode extends ModifierNode {
        /**
         * This field is not final so that update can change the target while the node itself is
         * reused.
         */
        ModifierTarget target;

        TargetNode(ModifierTarget target) {
            this.target = target;
        }
    }
}
