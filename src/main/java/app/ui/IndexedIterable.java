package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/** Pairs each item of the iterator that factory makes with its index (IndexedValue). */
public final class IndexedIterable implements Iterable {
    public final int kind;
    public final Function0 factory;

    public IndexedIterable(int kind, Function0 factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Iterator iterator() {
        return new IteratorAdapter((Iterator) this.factory.invoke());
    }
}
