/*
 * Iterates over the key set of a PriceBundle's bundle field, passing hasNext and next straight to
 * that key set's iterator. Removing keys through it is refused.
 */
package app.ui;

import java.util.Iterator;

/** Walks the keys of a PriceBundle's bundle. */
public final class BundleIterator implements Iterator {
    public final Iterator keys;

    public BundleIterator(PriceBundle bundle) {
        this.keys = bundle.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public Object next() {
        return this.keys.next();
    }

    @Override
    public void remove() {
        // Throwing here stops any caller from removing keys from the bundle through this iterator.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
