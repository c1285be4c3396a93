/*
 * Shows or hides the soft keyboard for one view through its window's insets controller, acting on
 * the IME inset type.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** The soft keyboard through the view's window insets controller (API 30 and later). */
public final class WindowViewTracker implements KeyboardControl {
    public final int kind;
    public View targetView;

    public WindowViewTracker(int kind, View view) {
        this.kind = kind;
        this.targetView = view;
    }

    @Override
    public final void show() {
        // If the view gives no controller, the call goes to a TaggedWrapper of kind 0 on the same
        // view instead of failing.
        WindowInsetsController controller = this.targetView.getWindowInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        } else {
            new TaggedWrapper(0, this.targetView).show();
        }
    }

    @Override
    public final void hide() {
        // Hide uses the same fallback as show, so the two stay paired when no controller is
        // present.
        WindowInsetsController controller = this.targetView.getWindowInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
        } else {
            new TaggedWrapper(0, this.targetView).hide();
        }
    }
}
