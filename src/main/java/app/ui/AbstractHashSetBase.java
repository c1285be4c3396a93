/*
 * Set base whose size() is final and always delegates to the abstract computeSize(), so subclasses
 * supply the count without overriding size.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractHashSetBase extends AbstractSet implements Set, kotlin.jvm.internal.markers.KMutableSet {
    public AbstractHashSetBase() {
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public AbstractHashSetBase(int ignored) {
    }
}
