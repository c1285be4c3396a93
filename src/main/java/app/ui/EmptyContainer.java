/*
 * A single shared empty sequence: iterating yields nothing, and drop and take return the same
 * instance for any count.
 */
package app.ui;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class EmptyContainer implements Sequence, DropTakeSequence {
    public static final EmptyContainer Empty = new EmptyContainer();

    @Override
    public final Sequence drop(int count) {
        return Empty;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence take(int count) {
        return Empty;
    }
}
