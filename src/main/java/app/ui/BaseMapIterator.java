/*
 * Base cursor over a MapStorage. index walks the slots, lastReturned remembers the slot last
 * handed out, and expectedModCount snapshots the map's modCount so that structural changes made
 * elsewhere raise ConcurrentModificationException. skipEmptySlots moves index past slots whose
 * presence entry is negative, and remove deletes the lastReturned slot and then resyncs the
 * snapshot.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class BaseMapIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object map;

    /**
     * Creates the shared PakUtil only if no instance exists yet.
     */
    public BaseMapIterator() {
        if (PakUtil.shared == null) {
            PakUtil.shared = new PakUtil(19);
        }
    }

    public BaseMapIterator(int i) {
    }

    /**
     * Here the fields serve a ByteBuffer reader: map is the buffer, lastReturned is the base
     * position and expectedModCount is the bound. Offsets at or past the bound read as 0.
     */
    public int readShort(int offset) {
        if (offset < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastReturned + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((MapStorage) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipEmptySlots() {
        MapStorage map;
        while (true) {
            int i = this.index;
            map = (MapStorage) this.map;
            if (i >= map.length || map.presenceArray[i] >= 0) {
                return;
            }
            this.index = i + 1;
        }
    }

    public boolean hasNext() {
        return this.index < ((MapStorage) this.map).length;
    }

    public void remove() {
        MapStorage map = (MapStorage) this.map;
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkIsMutable();
        map.removeEntryAt(i);
        // Resetting to -1 makes a second remove without next fail. Taking the new modCount keeps
        // this iterator's own removal from tripping checkForComodification.
        this.lastReturned = -1;
        this.expectedModCount = map.modCount;
    }
}
