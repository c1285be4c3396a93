/*
 * A modifier node that draws its content only while its animator's merger list is empty, and
 * empties that animator when detached. Equality uses a null-tolerant comparison of the animator,
 * and hashing uses the animator's own hashCode. So two nodes that share an equal animator compare
 * equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.ValueUtils;
import app.ui.CanvasDrawScope;

public final class DisappearingItemsNode extends ModifierNode implements Drawable2 {
    public PakManager animator;

    @Override
    public void draw(CanvasDrawScope drawScope) {
        ArrayList items = (ArrayList) animator.merger;
        if (items.size() > 0) {
            ValueUtils.checkNull(items.get(0));
            throw null;
        }
        drawScope.drawContent();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisappearingItemsNode)) {
            return false;
        }
        DisappearingItemsNode that = (DisappearingItemsNode) other;
        if (!Intrinsics.areEqual(animator, that.animator)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Unlike equals, this dereferences animator directly, so a null animator throws
        // NullPointerException here.
        return animator.hashCode();
    }

    @Override
    public void onReset() {
        // Calling getClass only forces a null check, so a null animator fails at reset.
        animator.getClass();
    }

    @Override
    public void onDetach() {
        PakManager pakManager = animator;
        // clearAll runs before recipeStore is nulled, so the clearing still sees the store.
        // Afterwards the animator holds no store reference.
        pakManager.clearAll();
        pakManager.recipeStore = null;
    }

    public String toString() {
        return new StringBuilder()
                .append("DisplayingDisappearingItemsNode(animator=")
                .append(animator)
                .append(')')
                .toString();
    }
}
