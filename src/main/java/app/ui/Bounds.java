/*
 * Immutable float rectangle whose offsets and sizes travel as longs holding two float bit
 * patterns; rectFromSize, translate and contains unpack them, and getSize, getTopLeft and
 * getCenter pack their results the same way through pack.
 */
package app.ui;

/** A rectangle in float pixels. Offsets and sizes are packed as two floats (x or width in the high 32 bits). */
public final class Bounds {
    public static final Bounds ZERO = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The rectangle at a packed offset with a packed size. */
    public static Bounds rectFromSize(long offset, long size) {
        // The high half holds x: rectFromSize(pack(10f, 20f), pack(30f, 40f)) gives left 10, top
        // 20, right 40, bottom 60.
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Bounds(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    static long pack(float x, float y) {
        // The mask keeps a negative y's sign bits from overwriting x when it is widened; pack(3f,
        // 4f) is 0x4040000040800000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public float getWidth() {
        return this.right - this.left;
    }

    public float getHeight() {
        return this.bottom - this.top;
    }

    public long getSize() {
        return pack(getWidth(), getHeight());
    }

    public long getTopLeft() {
        return pack(this.left, this.top);
    }

    public long getCenter() {
        return pack((this.left + this.right) / 2.0f, (this.top + this.bottom) / 2.0f);
    }

    public boolean isEmpty() {
        // Zero width or height counts as empty, as does an inverted rectangle.
        return this.left >= this.right || this.top >= this.bottom;
    }

    public boolean overlaps(Bounds other) {
        // Strict comparisons, so rectangles that only share an edge do not overlap.
        return this.right > other.left && other.right > this.left && this.bottom > other.top && other.bottom > this.top;
    }

    public Bounds intersect(Bounds other) {
        // Disjoint inputs give an inverted rectangle, which isEmpty reports as empty.
        return new Bounds(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    /** This rectangle moved by a packed offset. */
    public Bounds translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Bounds(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        // Half-open: the left and top edges are inside, the right and bottom edges are not.
        return x >= this.left && x < this.right && y >= this.top && y < this.bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Bounds)) {
            return false;
        }
        Bounds other = (Bounds) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode in hashCode.
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0
                && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
    }
}
