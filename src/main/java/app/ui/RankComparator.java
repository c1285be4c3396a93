package app.ui;

import java.util.Comparator;

/**
 * Orders animated list items by their index in a key-index table: modes 0 and 1 by rising index (items coming in
 * from, or going out past, the end), modes 2 and 3 by falling index (those at the start).
 */
public final class RankComparator implements Comparator<Object> {
    public final LazyLayoutItemProvider table;
    public final int mode;

    public RankComparator(LazyLayoutItemProvider table, int mode) {
        this.table = table;
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        int first = table.getIndex(((ListItem) a).getKey());
        int second = table.getIndex(((ListItem) b).getKey());
        return mode < 2 ? Integer.compare(first, second) : Integer.compare(second, first);
    }
}
