package app.ui;

/** A modifier node that ancestor traversals (IconSpec.visitNodes) find by its key. */
public interface TraversableNode {
    Object getTraverseKey();
}
