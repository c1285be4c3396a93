/*
 * Pairs a list of items with an integer index.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndexedList {
    public final List items;
    public final int index;

    /**
     * Starts at index 0 and keeps the given list without copying it.
     */
    public IndexedList(ArrayList items) {
        this.index = 0;
        this.items = items;
    }

    public IndexedList(int index, List items) {
        this.index = index;
        this.items = items;
    }

    /**
     * Defaults to index 1 with a one-element list holding null.
     */
    public IndexedList() {
        this.index = 1;
        this.items = Collections.singletonList(null);
    }
}
