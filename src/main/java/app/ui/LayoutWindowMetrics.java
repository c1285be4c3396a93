package app.ui;

import android.graphics.Rect;

/** A window's bounds together with the display density it is shown at. */
public final class LayoutWindowMetrics {
    public final WindowBounds bounds;
    public final float density;

    public LayoutWindowMetrics(WindowBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public LayoutWindowMetrics(Rect bounds, float density) {
        this(new WindowBounds(bounds), density);
    }
}
