/*
 * Base for iterators that do not support removal. remove always throws
 * UnsupportedOperationException, whatever the kind, and subclasses supply hasNext and next.
 */
package app.ui;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    /**
     * Stored for subclasses; both branches of remove behave the same.
     */
    public final int kind;

    public ReadOnlyIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
