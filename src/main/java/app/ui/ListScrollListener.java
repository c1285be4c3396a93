package app.ui;

/** Told of each scroll of a list (to prefetch the items that come into reach). */
public interface ListScrollListener {
    void dispatchItemChange(Object target, float delta, ListItemState state);
}
