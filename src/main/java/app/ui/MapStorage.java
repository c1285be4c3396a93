package app.ui;

/**
 * The slots of a hash map that a BaseMapIterator walks: slots 0..length-1, a slot is empty where presenceArray holds
 * a negative value; modCount counts the changes, and a read-only map refuses them.
 */
public class MapStorage {
    public int[] presenceArray = new int[0];
    public int length;
    public int modCount;
    public boolean isReadOnly;

    public final void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Empties slot i. */
    public void removeEntryAt(int i) {
        presenceArray[i] = -1;
        modCount++;
    }
}
