/*
 * Implements three read-only iterators over a source iterator, selected once by the constructor
 * and stored in mode. The remaining field is reused as a skip count, an index counter or a cap,
 * depending on the mode. Skipping is lazy: nothing is consumed until the first hasNext or next
 * call.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

// mode 0 skips a number of leading items, mode 1 pairs items with their index, mode 2 yields at most a fixed number
public final class IteratorAdapter implements Iterator, KMappedMarker {

    public final Iterator source;
    /**
     * Items still to skip in mode 0, the next index in mode 1 (starting at 0), or items still
     * allowed in mode 2.
     */
    public int remaining;
    public final int mode;

    public IteratorAdapter(DropSequence list) {
        this.mode = 0;
        this.source = list.source.iterator();
        this.remaining = list.count;
    }

    public IteratorAdapter(LimitedSequence values) {
        this.mode = 2;
        // The cap is the constant 50000 and is not taken from the sequence.
        this.remaining = 50000;
        this.source = values.source.iterator();
    }

    public IteratorAdapter(Iterator iterator) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.source = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Example: a skip count of 3 over a, b, c, d consumes a, b and c here. That leaves
                // remaining at 0, so later calls skip nothing, and d is reported as next.
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.remaining--;
                }
                return this.source.hasNext();
            case 1:
                return this.source.hasNext();
            default:
                return this.remaining > 0 && this.source.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.remaining--;
                }
                // If the source ran out while skipping, the source's own next throws.
                return this.source.next();
            case 1:
                int index = this.remaining;
                this.remaining = index + 1;
                // An index goes negative only after Integer.MAX_VALUE has been handed out and the
                // counter wraps, which is reported as an index overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object next = this.source.next();
                return new IndexedValue(index, next);
            default:
                // The cap is checked before the source is touched. Once 50000 items are returned,
                // further calls throw even if the source has more.
                if (this.remaining == 0) {
                    throw new NoSuchElementException();
                }
                this.remaining--;
                return this.source.next();
        }
    }

    @Override
    public final void remove() {
        // Every mode rejects removal, matching the read-only marker interface.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
