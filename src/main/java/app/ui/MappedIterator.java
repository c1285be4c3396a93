package app.ui;

import java.util.Iterator;

public final class MappedIterator implements Iterator<Object>, ReadOnlyMarker {
    public final Iterator iterator;
    public final MappedCollection source;

    public MappedIterator(MappedCollection source) {
        this.source = source;
        this.iterator = ((IterableSource) source.collection).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return ((ValueFunction) this.source.transform).invoke(this.iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
