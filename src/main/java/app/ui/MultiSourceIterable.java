package app.ui;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;

/**
 * Iterates over a source whose type is fixed by kind: 0 Iterable, 1 adapter, 2 suspend block, 3
 * iterator, anything else lines of text.
 */
public final class MultiSourceIterable implements ValueSequence {
    public final int kind;
    public final Object source;

    public MultiSourceIterable(int i, Object o) {
        this.kind = i;
        this.source = o;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                return new MultiSourceAdapter(this);
            case 2:
                return SequenceUtils.fromFunction((Function2) (SuspendBlock) this.source);
            case 3:
                // Hands out the same Iterator on every call, so kind 3 can be traversed only once.
                return (Iterator) this.source;
            default:
                return new LineIterator((CharSequence) this.source);
        }
    }

    public MultiSourceIterable(Function2 block) {
        this.kind = 2;
        this.source = (SuspendBlock) block;
    }
}
