/*
 * Holds a rectangle's four edges and four packed corner radii. Width and height are derived from
 * the edges, isSimple detects the uniform-corner case that lets RoundedOutline skip building a
 * path, and equality covers all eight fields.
 */
package app.ui;

/** A rectangle with rounded corners; each corner radius packs its x radius in the high 32 bits and its y radius in the low. */
public final class RoundedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundedRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * Not clamped: a right edge left of the left edge gives a negative width.
     */
    public float width() {
        return this.right - this.left;
    }

    public float height() {
        return this.bottom - this.top;
    }

    /** Whether all four corners have the same radius, with x equal to y. */
    public static boolean isSimple(RoundedRect r) {
        long radius = r.topLeftRadius;
        // Only topLeft's x and y halves are compared directly; the other corners must equal that
        // same long, so they share the property. Four corners packed with 8 on both axes pass; one
        // corner with x 8 and y 4 fails.
        return (radius >>> 32) == (radius & 0xffffffffL) && radius == r.topRightRadius && radius == r.bottomRightRadius && radius == r.bottomLeftRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedRect)) {
            return false;
        }
        RoundedRect other = (RoundedRect) o;
        // Edges use Float.compare to stay consistent with hashCode's boxed Floats. Radii are
        // compared as raw long bit patterns.
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0
                && Float.compare(this.bottom, other.bottom) == 0 && this.topLeftRadius == other.topLeftRadius && this.topRightRadius == other.topRightRadius
                && this.bottomRightRadius == other.bottomRightRadius && this.bottomLeftRadius == other.bottomLeftRadius;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.left, this.top, this.right, this.bottom, this.topLeftRadius, this.topRightRadius, this.bottomRightRadius, this.bottomLeftRadius);
    }
}
