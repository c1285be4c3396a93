/*
 * Turns a select-then-click pair into a clickable modifier element. Node creation and updates go
 * to the one ClickableElement built in the constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/** A clickable element whose tap first selects (select) and then runs onClick, while enabled. */
public final class ClickHandler extends ModifierNodeElement {
    public final Function0 onClick;
    public final Function0 select;
    public final boolean enabled;
    private final ClickableElement element;

    public ClickHandler(Function0 onClick, Function0 select, boolean enabled) {
        this.onClick = onClick;
        this.select = select;
        this.enabled = enabled;
        // On each tap the merged callback runs select before onClick, so onClick sees the
        // selection already made.
        this.element = new ClickableElement(enabled, null, null, () -> {
            select.invoke();
            onClick.invoke();
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public ModifierNode create() {
        return element.create();
    }

    @Override
    public void update(ModifierNode node) {
        element.update(node);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickHandler)) {
            return false;
        }
        ClickHandler that = (ClickHandler) other;
        // The callbacks are compared by identity, so equivalent lambdas created anew are not equal
        // and the element counts as changed.
        return that.onClick == onClick && that.select == select && that.enabled == enabled;
    }

    @Override
    public int hashCode() {
        // Identity hashes match the reference comparison in equals.
        return (System.identityHashCode(onClick) * 31 + System.identityHashCode(select)) * 31 + (enabled ? 1 : 0);
    }
}
