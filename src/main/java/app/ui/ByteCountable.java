package app.ui;

import java.util.Arrays;

/** An immutable run of bytes (a bytes field's value). */
public final class ByteCountable implements ByteSequence {
    public static final ByteCountable EMPTY = new ByteCountable(new byte[0]);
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

    public int getOffsetIntoBytes() {
        return 0;
    }

    public byte[] getBytes() {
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
