/*
 * Tracks a nesting depth that is lowered by close.
 */
package app.ui;

import java.io.Closeable;

public final class RecursionDepth implements Closeable {
    public int depth;

    public static final ThreadLocalFactory GUARD = new ThreadLocalFactory(3);

    public RecursionDepth() {
    }

    @Override
    public final void close() {
        int current = this.depth;
        // Closing more times than the depth was raised fails with an AssertionError, so depth
        // never goes below zero.
        if (current <= 0) {
            throw new AssertionError("Mismatched calls to RecursionDepth (possible error in core library)");
        }
        this.depth = current - 1;
    }
}
