package app.ui;

import java.util.ArrayList;

/** An ordered set of slot ids; getStorage gives its entries to walk while some are removed. */
public final class MapEntries {
    public final ArrayList<Object> items = new ArrayList<>();

    public void add(Object element) {
        if (!items.contains(element)) {
            items.add(element);
        }
    }

    public boolean remove(Object element) {
        return items.remove(element);
    }

    public void clear() {
        items.clear();
    }

    public boolean contains(Object element) {
        return items.contains(element);
    }

    public HashStorage getStorage() {
        return new HashStorage(items.toArray());
    }
}
