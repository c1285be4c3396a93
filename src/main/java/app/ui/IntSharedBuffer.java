/*
 * A shared buffer of ints whose newest element acts as the current state value. getValue reads
 * that element, and increment adds a delta to it and stores the result as a new value. Both
 * methods lock on this, so an increment's read-then-store cannot interleave with another call that
 * also synchronizes on this buffer.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class IntSharedBuffer extends BufferBase implements MutableState {
    public IntSharedBuffer(int replay, int capacity, BufferOverflow onBufferOverflow) {
        super(replay, capacity, onBufferOverflow);
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized(this) {
            Object[] buffer = this.buffer;
            Intrinsics.checkNotNull(buffer);
            // The newest element sits one before head plus the element count. Masking with
            // buffer.length - 1 wraps the index only if the length is a power of two. Example: a
            // sum of 10 with length 8 gives 9 & 7 = 1.
            long last = this.head + (int)(this.size() + this.tail - this.head) - 1L;
            value = ((Number)buffer[((int)last) & buffer.length - 1]).intValue();
        }
        return value;
    }

    public final void increment(int delta) {
        synchronized(this) {
            Object[] buffer = this.buffer;
            Intrinsics.checkNotNull(buffer);
            long last = this.head + (int)(this.size() + this.tail - this.head) - 1L;
            // The read and the store happen under the same lock, so concurrent increments of 1 and
            // 2 always add 3 in total.
            this.store(((Number)buffer[((int)last) & buffer.length - 1]).intValue() + delta);
        }
    }
}
