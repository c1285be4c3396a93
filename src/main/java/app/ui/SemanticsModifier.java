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
}
