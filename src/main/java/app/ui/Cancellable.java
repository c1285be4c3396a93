package app.ui;

/** A node of a modifier chain, or one a node delegates to. */
public interface Cancellable {
    /** Called when the density the node draws with changes. */
    default void cancel() {
    }
}
