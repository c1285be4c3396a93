package app.ui;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Read-only window of length elements onto a base list, starting at offset and sharing the base's
 * backing array. Positions are translated by adding offset, and i and g give the start and end of
 * the window within that array.
 */
public final class ImmutableSubList extends ImmutableListBase {

    public final transient int length;
    public final ImmutableListBase base;
    public final transient int offset;

    public ImmutableSubList(ImmutableListBase list, int i, int i2) {
        this.base = list;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object[] f() {
        return this.base.f();
    }

    @Override
    public final int g() {
        return this.base.i() + this.offset + this.length;
    }

    @Override
    public final Object get(int i) {
        TableSets.k(i, this.length);
        // Index 0 of the window is base index offset; with offset 2, get(1) reads base.get(3).
        return this.base.get(i + this.offset);
    }

    @Override
    public final int i() {
        return this.base.i() + this.offset;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        TableSets.o(i, i2, this.length);
        int i3 = this.offset;
        // Builds the nested window straight from base with shifted bounds, so windows of windows
        // never chain through each other.
        return this.base.subList(i + i3, i2 + i3);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }
}
