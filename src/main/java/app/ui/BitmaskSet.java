/*
 * Presents a HashedObjectSet as a read-only Set: size reads the backing count, and the iterator
 * walks the element slots in index order, returning only those whose metadata tag is below 0x80.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A read-only Set view of a HashedObjectSet (the applied changes handed to apply observers). */
public final class BitmaskSet extends AbstractSet<Object> {
    public final HashedObjectSet backing;

    public BitmaskSet(HashedObjectSet backing) {
        this.backing = backing;
    }

    @Override
    public int size() {
        return backing.size;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            // The cursor holds the next slot with an element, or -1 when none remains, so hasNext
            // is a single comparison.
            int slot = next(0);

            private int next(int from) {
                long[] metadata = backing.metadata;
                for (int i = from; i < backing.elements.length; i++) {
                    // Each long packs eight one-byte tags, the tag of slot i being byte i & 7 of
                    // long i >> 3; only a tag below 0x80 makes the slot count as holding an
                    // element.
                    if (((metadata[i >> 3] >>> ((i & 7) << 3)) & 0xffL) < 0x80L) {
                        return i;
                    }
                }
                return -1;
            }

            @Override
            public boolean hasNext() {
                return slot >= 0;
            }

            @Override
            public Object next() {
                if (slot < 0) {
                    throw new NoSuchElementException();
                }
                Object element = backing.elements[slot];
                slot = next(slot + 1);
                return element;
            }
        };
    }
}
