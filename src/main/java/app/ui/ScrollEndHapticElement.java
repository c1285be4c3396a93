/*
 * Modifier element that creates a ScrollEndHapticNode with haptic type 9 in the Idle state and, on
 * update, resets only the type, leaving the node's state as it was.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

final class ScrollEndHapticElement extends ModifierNodeElement {

    @Override
    public final ModifierNode create() {
        ScrollEndHapticNode node = new ScrollEndHapticNode();
        node.hapticType = 9;
        node.state = HapticState.Idle;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ScrollEndHapticNode node = (ScrollEndHapticNode) modifierNode;
        Intrinsics.checkNotNullParameter(node, "node");
        node.hapticType = 9;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance equals every other, matching the constant hashCode, so any two elements
        // count as the same.
        if (this == obj) return true;
        if (!(obj instanceof ScrollEndHapticElement)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(9);
    }

    @Override
    public final String toString() {
        return Strings.concat("ScrollEndHapticElement(hapticFeedbackType=", HapticFeedbackTypes.name(9), ")");
    }

    public ScrollEndHapticElement() {
    }
}
