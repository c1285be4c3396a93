package app.ui;

/** A map from group keys to group indexes, sized for the expected count. */
public final class GroupIndexMap {
    public final java.util.HashMap<Integer, Integer> indexes;

    public GroupIndexMap(int initialCapacity) {
        this.indexes = new java.util.HashMap<>(initialCapacity);
    }
}
