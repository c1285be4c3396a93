/*
 * Holds a source sequence and a count for a sequence meant to skip the first count items, and
 * leaves iteration to an IteratorAdapter built around this object.
 */
package app.ui;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The source sequence without its first count items. */
public final class DropSequence implements Sequence {
    public final Sequence source;
    public final int count;

    public DropSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        return new IteratorAdapter(this);
    }
}
