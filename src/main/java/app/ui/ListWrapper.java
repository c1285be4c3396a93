package app.ui;

import java.util.AbstractList;

/** A read-only List view of a NodeVector (kind 0), kept on the vector as its listView. */
public final class ListWrapper extends AbstractList {
    public final int kind;
    public final NodeVector vector;

    public ListWrapper(int kind, NodeVector vector) {
        this.kind = kind;
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + vector.size);
        }
        return vector.content[index];
    }

    @Override
    public int size() {
        return vector.size;
    }
}
