package app.ui;

import android.view.View;

/** The base of GestureExclusionModifier: applies a view's laid-out width and height to it. */
public abstract class i50 {
    public i50(int kind) {
    }

    public abstract void applyBounds(View view, int width, int height);
}
