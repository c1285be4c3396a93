/*
 * Modifier element that carries a float amount and an enabled flag. create builds a new
 * FloatFlagHolder node holding both values, and update copies them onto an existing node, so a
 * node always mirrors the latest element. Equality and hashing use both fields.
 */
package app.ui;

public final class ModifierElement extends ModifierNodeElement {
    public final float amount;
    public final boolean enabled;

    public ModifierElement(float amount, boolean enabled) {
        this.amount = amount;
        this.enabled = enabled;
    }

    @Override
    public final ModifierNode create() {
        FloatFlagHolder fillHeightNode = new FloatFlagHolder();
        fillHeightNode.floatValue = this.amount;
        fillHeightNode.flagValue = this.enabled;
        return fillHeightNode;
    }

    @Override
    public final void update(ModifierNode node) {
        // Expects a node that create produced; any other node type throws here.
        FloatFlagHolder fillHeightNode = (FloatFlagHolder) node;
        fillHeightNode.floatValue = this.amount;
        fillHeightNode.flagValue = this.enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        ModifierElement otherElement = null;
        if (other instanceof ModifierElement) {
            otherElement = (ModifierElement) other;
        }
        if (otherElement == null) {
            return false;
        }
        // The float is compared with ==, so 0.0 and -0.0 count as equal here.
        return this.amount == otherElement.amount && this.enabled == otherElement.enabled;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.amount) * 31;
        return Boolean.hashCode(this.enabled) + result;
    }
}
