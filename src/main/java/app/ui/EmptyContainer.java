package app.ui;

import java.util.Iterator;

public final class EmptyContainer implements ItemSequence, TrimmableSequence {
    public static final EmptyContainer Empty = new EmptyContainer();

    @Override
    public final ItemSequence drop(int count) {
        return Empty;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final ItemSequence take() {
        return Empty;
    }
}
