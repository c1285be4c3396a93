/*
 * Tracks node ids in a hash set; adding an id already present, or removing one that is absent,
 * changes nothing.
 */
package app.ui;

import java.util.HashSet;

/** A set of node ids. */
public final class ChangeSet {
    public final HashSet<Integer> ids = new HashSet<>();

    public boolean contains(int id) {
        return ids.contains(id);
    }

    public void add(int id) {
        ids.add(id);
    }

    public void remove(int id) {
        ids.remove(id);
    }
}
