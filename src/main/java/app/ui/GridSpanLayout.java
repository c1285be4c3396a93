package app.ui;

/** How a lazy grid's items fall into lines: the items of a line and the span of an item. */
public abstract class GridSpanLayout {
    public int lineCount;

    public abstract GridLine getLine(int lineIndex);

    public abstract int getSpan(int itemIndex);
}
