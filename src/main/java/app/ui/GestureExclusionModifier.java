package app.ui;

import android.graphics.Rect;

import app.ui.i50;

public final class GestureExclusionModifier extends i50 {
    @Override
    public final void applyBounds(GestureView view, int i, int i2) {
        view.setSystemGestureExclusionRects(ModifierResolver.asList(new Rect[]{new Rect(0, 0, i, i2)}));
    }

    public GestureExclusionModifier(int i) {
        super(i);
    }
}
