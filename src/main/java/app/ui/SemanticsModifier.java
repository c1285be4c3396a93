package app.ui;

/** A modifier node that gives its layout node semantics properties. */
public interface SemanticsModifier extends Cancellable {
    void applySemantics(SemanticsConfiguration scope);

    default boolean getShouldClearDescendantSemantics() {
        return false;
    }

    default boolean getShouldMergeDescendantSemantics() {
        return false;
    }

    /** Whether this node's bounds count as the bounds of its semantics node. */
    default boolean isImportantForBounds() {
        return true;
    }
}
