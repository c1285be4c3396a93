/*
 * An outline whose bounds are exactly the rectangle it was built with.
 */
package app.ui;

/** An outline that is a plain rectangle. */
public final class RectangleOutline extends Outline {
    public final Bounds rect;

    public RectangleOutline(Bounds rect) {
        this.rect = rect;
    }

    @Override
    public Bounds getBounds() {
        return this.rect;
    }

    /**
     * Equality and the hash rest only on rect, so outlines over equal rectangles are
     * interchangeable.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RectangleOutline && ((RectangleOutline) o).rect.equals(this.rect);
    }

    @Override
    public int hashCode() {
        return this.rect.hashCode();
    }
}
