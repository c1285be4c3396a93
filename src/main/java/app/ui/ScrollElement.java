/*
 * Modifier element for a scroll. It creates a ScrollNode from the state, the axis and the enabled
 * flag, and on update it writes those three values into the existing node instead of making a new
 * one. Equality and hashCode use the same three values, so equal elements hash alike.
 */
package app.ui;

import java.util.Objects;

/** The element of verticalScroll/horizontalScroll. */
public final class ScrollElement extends ModifierNodeElement {
    public final ScrollState2 state;
    public final boolean vertical;
    public final boolean enabled;

    public ScrollElement(ScrollState2 state, boolean vertical, boolean enabled) {
        this.state = state;
        this.vertical = vertical;
        this.enabled = enabled;
    }

    @Override
    public ModifierNode create() {
        return new ScrollNode(state, vertical, enabled);
    }

    @Override
    public void update(ModifierNode node) {
        ScrollNode scroll = (ScrollNode) node;
        scroll.state = state;
        scroll.vertical = vertical;
        scroll.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        // The state is compared by reference, so two distinct ScrollState2 objects never give
        // equal elements.
        return other instanceof ScrollElement && ((ScrollElement) other).state == state && ((ScrollElement) other).vertical == vertical
                && ((ScrollElement) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, vertical, enabled);
    }
}
