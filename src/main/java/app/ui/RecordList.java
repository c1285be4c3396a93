/*
 * Adapts AbstractList so that subclasses supply only countItems and removeAt, while the final size
 * and remove(int) methods delegate to them.
 */
package app.ui;

import java.util.AbstractList;
import java.util.List;

public abstract class RecordList extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {
    public RecordList() {}

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    public abstract int countItems();

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return countItems();
    }

    public RecordList(int i) {}
}
