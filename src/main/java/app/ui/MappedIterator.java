/*
 * Iterates a mapped collection lazily. Each element of the underlying sequence passes through the
 * collection's transform as it is fetched, and removal is refused.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class MappedIterator implements Iterator<Object>, KMappedMarker {
    public final Iterator iterator;
    public final MappedCollection source;

    public MappedIterator(MappedCollection source) {
        this.source = source;
        // The collection field must hold a Sequence; otherwise this cast throws at construction.
        this.iterator = ((Sequence) source.collection).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        // The transform runs on every call to next, and its results are not cached.
        return ((Function1) this.source.transform).invoke(this.iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
