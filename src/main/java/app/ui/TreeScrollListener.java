package app.ui;

/** Told of each scroll of a grid (to prefetch the items that come into reach). */
public interface TreeScrollListener {
    void dispatchIndexChange(Object target, float delta, TreeNodeState state);
}
