package app.ui;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The source sequence, cut off after the limit that IteratorAdapter sets. */
public final class LimitedSequence implements Sequence {
    public final Sequence source;

    public LimitedSequence(Sequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new IteratorAdapter(this);
    }
}
