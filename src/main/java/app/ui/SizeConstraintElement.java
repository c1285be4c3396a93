/*
 * Describes a SizeNode: create builds one and copies the five bounds into it through update, which
 * also refreshes an existing node in place. equals and hashCode treat NaN bounds as equal, so two
 * elements with the same unspecified bounds count as the same.
 */
package app.ui;

/** Size bounds in dp (NaN where unspecified); enforceIncoming keeps them inside the incoming constraints. */
public final class SizeConstraintElement extends ModifierNodeElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeConstraintElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public ModifierNode create() {
        SizeNode node = new SizeNode();
        // Going through update means a new node and a refreshed node get their fields set the same
        // way.
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode target) {
        SizeNode node = (SizeNode) target;
        node.minWidth = minWidth;
        node.minHeight = minHeight;
        node.maxWidth = maxWidth;
        node.maxHeight = maxHeight;
        node.enforceIncoming = enforceIncoming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeConstraintElement)) {
            return false;
        }
        SizeConstraintElement o = (SizeConstraintElement) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==; hashCode
        // agrees with it through Float.hashCode.
        return Float.compare(minWidth, o.minWidth) == 0 && Float.compare(minHeight, o.minHeight) == 0 && Float.compare(maxWidth, o.maxWidth) == 0
                && Float.compare(maxHeight, o.maxHeight) == 0 && enforceIncoming == o.enforceIncoming;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(maxHeight)) * 31 + Boolean.hashCode(enforceIncoming);
    }
}
