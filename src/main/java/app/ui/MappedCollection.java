package app.ui;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence whose items are those of collection, each passed through transform. */
public final class MappedCollection implements Sequence {
    public Object collection;
    public Object transform;

    @Override
    public Iterator iterator() {
        return new MappedIterator(this);
    }
}
