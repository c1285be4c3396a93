package app.ui;

import java.util.List;

/** One line of a lazy grid: the index of its first item and each item's span (GridItemSpan). */
public final class GridLine {
    public final int startIndex;
    public final List items;

    public GridLine(int startIndex, List items) {
        this.startIndex = startIndex;
        this.items = items;
    }
}
