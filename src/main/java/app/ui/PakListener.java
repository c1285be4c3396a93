/*
 * Element that attaches a DisappearingItemsNode carrying a PakManager. create builds a node bound
 * to the animator, and update rebinds an existing node in place rather than building a new one.
 */
package app.ui;

/** The modifier element of an item animator (PakManager's lazy-list form): its node draws the disappearing items. */
public final class PakListener extends ModifierNodeElement {
    public final PakManager animator;

    public PakListener(PakManager animator) {
        this.animator = animator;
    }

    @Override
    public final ModifierNode create() {
        DisappearingItemsNode node = new DisappearingItemsNode();
        node.animator = this.animator;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ((DisappearingItemsNode) node).animator = this.animator;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when both elements hold the very same PakManager instance, compared by
        // reference, not merely an equal one.
        return other instanceof PakListener && ((PakListener) other).animator == this.animator;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }
}
