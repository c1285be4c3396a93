package app.ui;

import sun.misc.Unsafe;

/** An UnsafeAccessor whose byte-wide access goes through MemoryUtil (for fields that are not word aligned). */
public abstract class UnsafeAccessorBase extends UnsafeAccessor {
    public UnsafeAccessorBase(Object unsafe) {
        super((Unsafe) unsafe);
    }

    public boolean hasUnsafeArrayOperations() {
        return true;
    }

    @Override
    public boolean supportsUnaligned() {
        return hasUnsafeArrayOperations();
    }
}
