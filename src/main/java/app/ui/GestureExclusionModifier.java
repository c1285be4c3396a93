/*
 * Marks a view's whole area, from (0, 0) to the given width and height, as excluded from system
 * gestures.
 */
package app.ui;

import android.graphics.Rect;

import app.ui.ViewBoundsApplier;

public final class GestureExclusionModifier extends ViewBoundsApplier {
    @Override
    public final void applyBounds(android.view.View view, int i, int i2) {
        view.setSystemGestureExclusionRects(java.util.Arrays.asList(new Rect[]{new Rect(0, 0, i, i2)}));
    }

    public GestureExclusionModifier(int i) {
        super(i);
    }
}
