/*
 * Describes a clickable modifier as a value: create builds a ClickableNode from the four fields,
 * and update copies the same four fields onto an existing node instead of making a new one. equals
 * and hashCode let an old element be compared with a new one. Label and role are compared by
 * value, but onClick is compared by identity, so a new lambda instance counts as a change.
 */
package app.ui;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/** The element of a clickable modifier: makes and updates its ClickableNode. */
public final class ClickableElement extends ModifierNodeElement {
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, String onClickLabel, Object role, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public ModifierNode create() {
        return new ClickableNode(enabled, onClickLabel, role, onClick);
    }

    @Override
    public void update(ModifierNode node) {
        // The cast throws ClassCastException if the node is of any other kind than the one create
        // makes.
        ClickableNode clickable = (ClickableNode) node;
        clickable.enabled = enabled;
        clickable.onClickLabel = onClickLabel;
        clickable.role = role;
        clickable.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableElement)) {
            return false;
        }
        ClickableElement element = (ClickableElement) other;
        return enabled == element.enabled && Objects.equals(onClickLabel, element.onClickLabel) && Objects.equals(role, element.role)
                && onClick == element.onClick;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, onClickLabel, role, onClick);
    }
}
