package app.ui;

/** A node that holds a prefetch state, collected by a traversal (DispatchFunction2 kind 4). */
public interface PrefetchStateNode {
    Object getPrefetchState();
}
