/*
 * Wraps a byte array as a ByteSequence that compares by content. The constructor keeps the given
 * array as it is, while copyFrom and getBytes work on copies.
 */
package app.ui;

import java.util.Arrays;

/** An immutable run of bytes (a bytes field's value). */
public final class ByteCountable implements ByteSequence {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteCountable EMPTY = new ByteCountable(EMPTY_BYTES);
    public final byte[] bytes;

    public ByteCountable(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    public Byte get(int index) {
        return this.bytes[index];
    }

    public static ByteCountable copyFrom(byte[] bytes, int offset, int size) {
        // Copies bytes from offset up to offset + size; for example, offset 2 and size 3 yield the
        // bytes at indexes 2, 3 and 4.
        return new ByteCountable(java.util.Arrays.copyOfRange(bytes, offset, offset + size));
    }

    /** Copies the first size bytes into target. */
    public void copyTo(int size, byte[] target) {
        // size must not exceed the length of either array, or System.arraycopy throws.
        System.arraycopy(this.bytes, 0, target, 0, size);
    }

    public int getOffsetIntoBytes() {
        // The bytes field holds exactly this value's bytes from index 0, so there is no offset.
        return 0;
    }

    public byte[] getBytes() {
        // Returns a clone, so writes to the result leave this value's array unchanged.
        return this.bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteCountable && Arrays.equals(this.bytes, ((ByteCountable) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
