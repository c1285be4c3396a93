package app.ui;

public abstract class OwnerUtils {
    public static final UiDensity defaultDensity = ComposeUiUtils.defaultDensity();

    public static final Owner requireOwner(LayoutNode layoutNode) {
        Owner owner = layoutNode.Q;
        if (owner != null) {
            return owner;
        }
        throw UiHelpers.illegalState("LayoutNode should be attached to an owner");
    }
}
