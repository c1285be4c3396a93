package app.ui;

/** Paints the edge of a shape: width in pixels, miter limit, cap (0 butt, 1 round, 2 square) and join (0 miter, 1 round, 2 bevel). */
public final class StrokeStyle extends AngleTable {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    /** A stroke with the values that the mask marks (bits 1..3: miter, cap, join) left at their defaults. */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this((mask & 1) != 0 ? 0.0f : width, (mask & 2) != 0 ? 4.0f : miter, (mask & 4) != 0 ? 0 : cap, (mask & 8) != 0 ? 0 : join);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle other = (StrokeStyle) o;
        return Float.compare(this.width, other.width) == 0 && Float.compare(this.miter, other.miter) == 0 && this.cap == other.cap && this.join == other.join;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.width, this.miter, this.cap, this.join);
    }

    @Override
    public String toString() {
        return "Stroke(width=" + this.width + ", miter=" + this.miter + ", cap=" + this.cap + ", join=" + this.join + ')';
    }
}
