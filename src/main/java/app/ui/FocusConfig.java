package app.ui;

import android.graphics.Rect;

/** The focus properties a node gives: whether it can take focus, and where in it focus now is. */
public final class FocusConfig {
    public boolean canFocus = true;
    public Rect focusInfo;

    public void setCanFocus(boolean canFocus) {
        this.canFocus = canFocus;
    }

    public void setFocusInfo(Rect focusInfo) {
        this.focusInfo = focusInfo;
    }
}
