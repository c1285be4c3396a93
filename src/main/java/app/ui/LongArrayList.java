/*
 * Growable list of primitive longs backed by an array plus a separate size, boxing only at the
 * List interface. Reads and writes check indices against size rather than array length, so slots
 * past size are never read. add, addAll, remove and removeRange call ensureMutable and bump
 * modCount. addAll and equals take a fast path when the other list is also a LongArrayList and
 * otherwise defer to the superclass.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import app.ui.OutOfBoundsMessages;

public final class LongArrayList extends MutableListBase implements RandomAccess, ProtoList, PrimitiveLongList {
    public static final long[] EMPTY = new long[0];
    /**
     * Shared instance over the EMPTY array, constructed with isMutable false.
     */
    public static final LongArrayList EMPTY_MUTABLE = new LongArrayList(EMPTY, 0, false);
    public long[] array;
    public int size;

    public LongArrayList(long[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public void add(int index, Object obj) {
        long value = ((Long) obj).longValue();
        ensureMutable();
        // index equal to size is allowed and appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(OutOfBoundsMessages.format(this.size, index, (byte) 13, "Index:", ", Size:"));
        }
        int nextIndex = index + 1;
        long[] elements = this.array;
        // With spare capacity, the tail is shifted right by one slot in place to open a gap at
        // index.
        if (this.size < elements.length) {
            System.arraycopy(elements, index, elements, nextIndex, this.size - index);
        } else {
            // Growth is 1.5 times plus one, with a minimum of 10; a full array of 10 grows to 16,
            // and an empty one grows to 10. The tail is copied one slot to the right, leaving the
            // gap at index.
            long[] grown = new long[Math.max((elements.length * 3) / 2 + 1, 10)];
            System.arraycopy(this.array, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, nextIndex, this.size - index);
            this.array = grown;
        }
        this.array[index] = value;
        this.size++;
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        // A null collection fails here with NullPointerException before any size is read.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int otherSize = longArrayList.size;
        if (otherSize == 0) {
            return false;
        }
        // Subtracting from Integer.MAX_VALUE cannot overflow, whereas adding the two sizes could
        // wrap negative.
        int remaining = Integer.MAX_VALUE - this.size;
        if (remaining < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = otherSize + this.size;
        long[] elements = this.array;
        // Grows to exactly the needed size with no slack, unlike the 1.5 times growth used for
        // single adds.
        if (newSize > elements.length) {
            this.array = Arrays.copyOf(elements, newSize);
        }
        // Adding a list to itself also works, because the source range [0, size) ends where the
        // destination starts.
        System.arraycopy(longArrayList.array, 0, this.array, this.size, longArrayList.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public long getLong(int index) {
        ensureIndexInRange(index);
        return this.array[index];
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Lists of other types are compared by the superclass.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] otherElements = longArrayList.array;
        // Only the first size entries are compared, so different spare capacity does not affect
        // equality.
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public LongArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        // A capacity of zero, possible only when size is 0, reuses the shared EMPTY array instead
        // of allocating.
        long[] copy = capacity == 0 ? EMPTY : Arrays.copyOf(this.array, capacity);
        return new LongArrayList(copy, this.size, true);
    }

    public void addLong(long value) {
        ensureMutable();
        int currentSize = this.size;
        long[] elements = this.array;
        if (currentSize == elements.length) {
            // Same growth rule as add(int, Object); the new value is then written at the old size.
            long[] grown = new long[Math.max((elements.length * 3) / 2 + 1, 10)];
            System.arraycopy(this.array, 0, grown, 0, this.size);
            this.array = grown;
        }
        long[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    @Override
    public Object get(int index) {
        ensureIndexInRange(index);
        return Long.valueOf(this.array[index]);
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            long value = this.array[index];
            // Each long is folded as Long.hashCode does (high word XOR low word) into the 31-based
            // List hash. This matches the List contract for a list of boxed Longs holding the same
            // values.
            hash = (hash * 31) + (int) (value ^ (value >>> 32));
        }
        return hash;
    }

    public void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(OutOfBoundsMessages.format(this.size, index, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public int indexOf(Object obj) {
        // Non-Long arguments, including null and an Integer of equal value, are never found,
        // matching Long.equals.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long value = ((Long) obj).longValue();
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (this.array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        long[] elements = this.array;
        long removed = elements[index];
        int currentSize = this.size;
        // Elements shift only when the removed one is not last; for example, with size 5 and index
        // 2, elements 3 and 4 move left.
        if (index < currentSize - 1) {
            System.arraycopy(elements, index + 1, elements, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // The tail from toIndex onward moves down to fromIndex; for example, with size 8 and range
        // 2 to 5, three elements move and size becomes 5.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] elements = this.array;
        System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public Object set(int index, Object obj) {
        long value = ((Long) obj).longValue();
        ensureMutable();
        ensureIndexInRange(index);
        long[] elements = this.array;
        long previous = elements[index];
        elements[index] = value;
        return Long.valueOf(previous);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean add(Object obj) {
        // The cast and unboxing make a null argument throw NullPointerException before anything is
        // added.
        addLong((Long) obj);
        return true;
    }
}
