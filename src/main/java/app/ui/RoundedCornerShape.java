/*
 * Builds the outline of a rectangle from four corner radii given in dp. createOutline converts
 * each radius to pixels with the given density and caps it at half the shorter side. When the
 * capped radii add up to zero it returns a plain rectangle outline; otherwise it returns a
 * RoundedOutline, swapping start and end corners in right-to-left layouts. Equality and hashing
 * look only at the four dp radii.
 */
package app.ui;

/** A rectangle shape whose corners are rounded by radii in dp (start and end follow the layout direction). */
public final class RoundedCornerShape implements OutlineShape {
    /** Fully rounded ends: each corner as round as half the shorter side. */
    public static final RoundedCornerShape CAPSULE = new RoundedCornerShape(Float.POSITIVE_INFINITY);
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;

    public RoundedCornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    public RoundedCornerShape(float radius) {
        this(radius, radius, radius, radius);
    }

    public static RoundedCornerShape of(float radius) {
        return new RoundedCornerShape(radius);
    }

    /** The shape whose corners have a radius given in pixels. */
    public static RoundedCornerShape ofPx(Density3 density, float radiusPx) {
        return new RoundedCornerShape(density.toDp(radiusPx));
    }

    @Override
    public Outline createOutline(long size, LayoutDirection2 layoutDirection, Density3 density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // For a 100 by 40 px size the cap is 20, so a 30 px radius and CAPSULE's infinite radius
        // both become 20.
        float max = Math.min(width, height) / 2.0f;
        float ts = Math.min(density.toPx(this.topStart), max);
        float te = Math.min(density.toPx(this.topEnd), max);
        float be = Math.min(density.toPx(this.bottomEnd), max);
        float bs = Math.min(density.toPx(this.bottomStart), max);
        if (ts + te + be + bs == 0.0f) {
            return new RectangleOutline(new Bounds(0.0f, 0.0f, width, height));
        }
        // In Rtl the start side is the right side, so topStart fills the top-right slot; the slots
        // are top-left, top-right, bottom-right, bottom-left.
        boolean ltr = layoutDirection == LayoutDirection2.Ltr;
        return new RoundedOutline(new RoundedRect(0.0f, 0.0f, width, height, corner(ltr ? ts : te), corner(ltr ? te : ts), corner(ltr ? be : bs), corner(ltr ? bs : be)));
    }

    /**
     * Puts the same float bits in the high and low halves, giving equal x and y radii, the form
     * RoundedRect.isSimple checks for. The mask stops a set sign bit from spreading into the high
     * half.
     */
    private static long corner(float radius) {
        long bits = Float.floatToRawIntBits(radius) & 0xffffffffL;
        return (bits << 32) | bits;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornerShape)) {
            return false;
        }
        RoundedCornerShape other = (RoundedCornerShape) o;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches how hashCode
        // hashes the boxed Floats.
        return Float.compare(this.topStart, other.topStart) == 0 && Float.compare(this.topEnd, other.topEnd) == 0
                && Float.compare(this.bottomEnd, other.bottomEnd) == 0 && Float.compare(this.bottomStart, other.bottomStart) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.topStart, this.topEnd, this.bottomEnd, this.bottomStart);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart=" + this.topStart + ", topEnd=" + this.topEnd + ", bottomEnd=" + this.bottomEnd + ", bottomStart=" + this.bottomStart + ')';
    }
}
