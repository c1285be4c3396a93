package app.ui;

import android.view.View;

/** The base of GestureExclusionModifier: applies a view's laid-out width and height to it. */
public abstract class ViewBoundsApplier {
    public ViewBoundsApplier(int kind) {
    }

    public abstract void applyBounds(View view, int width, int height);
}
