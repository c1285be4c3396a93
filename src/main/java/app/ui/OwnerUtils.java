/*
 * requireOwner returns the owner attached to a LayoutNode, or throws the error built by
 * UiHelpers.illegalState when none is set.
 */
package app.ui;

public abstract class OwnerUtils {
    public static final DensityValue defaultDensity = DensityValue.DEFAULT;

    public static final Owner requireOwner(LayoutNode layoutNode) {
        Owner owner = layoutNode.owner;
        if (owner != null) {
            return owner;
        }
        throw UiHelpers.illegalState("LayoutNode should be attached to an owner");
    }
}
