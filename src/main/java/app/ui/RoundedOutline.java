/*
 * An Outline for a rounded rectangle. The constructor builds a PlatformPath only when
 * RoundedRect.isSimple is false, so roundRectPath is null exactly for equal corners with equal x
 * and y radii. Bounds come from the rect's edges; equality and hashing use roundRect alone, never
 * the path.
 */
package app.ui;

/** An outline that is a rounded rectangle; when its corners differ it also keeps the path of it. */
public final class RoundedOutline extends Outline {
    public final RoundedRect roundRect;
    public final PlatformPath roundRectPath;

    public RoundedOutline(RoundedRect roundRect) {
        this.roundRect = roundRect;
        if (RoundedRect.isSimple(roundRect)) {
            this.roundRectPath = null;
        } else {
            PlatformPath path = new PlatformPath();
            path.addRoundRect(roundRect);
            this.roundRectPath = path;
        }
    }

    @Override
    public Bounds getBounds() {
        return new Bounds(this.roundRect.left, this.roundRect.top, this.roundRect.right, this.roundRect.bottom);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedOutline && ((RoundedOutline) o).roundRect.equals(this.roundRect);
    }

    @Override
    public int hashCode() {
        return this.roundRect.hashCode();
    }
}
