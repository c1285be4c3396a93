package app.ui;

/** Makes a lazy grid's measured item from its index, constraints, lane and span. */
public abstract class GridItemFactory {
    public Object config;

    public abstract Object createItem(int index, long constraints, int lane, int span, Object config);
}
