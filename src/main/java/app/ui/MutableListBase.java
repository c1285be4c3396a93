package app.ui;

import java.util.AbstractList;

/** A list that can be frozen: once isMutable is false, every change throws. */
public abstract class MutableListBase extends AbstractList {
    public boolean isMutable;

    public MutableListBase() {
        this(true);
    }

    public MutableListBase(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
