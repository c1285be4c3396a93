package app.ui;

import android.graphics.Rect;

// View-side conversions for the Compose pieces.
public final class ViewUtils {
    private ViewUtils() {
    }

    public static Rect toRect(IntRect bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
