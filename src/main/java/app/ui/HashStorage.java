package app.ui;

/**
 * The entries of a MapEntries in order: elements[i], and in links[i] bits 31..61 the index of the next entry
 * (0x7fffffff after the last); head is the first index, Integer.MAX_VALUE when there is none.
 */
public final class HashStorage {
    public final Object[] elements;
    public final long[] links;
    public final int head;

    public HashStorage(Object[] elements) {
        this.elements = elements;
        this.links = new long[elements.length];
        for (int i = 0; i < elements.length; i++) {
            long next = i + 1 < elements.length ? i + 1 : 0x7fffffffL;
            links[i] = next << 31;
        }
        this.head = elements.length == 0 ? Integer.MAX_VALUE : 0;
    }
}
