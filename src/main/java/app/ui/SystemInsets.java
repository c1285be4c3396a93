package app.ui;

import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets of the system bars as a Cursor2 (left, top, right and bottom in pixels), read from the
 * root window insets of the view that hosts the composition: top() the status bars, bottom() the navigation bars,
 * cutout() the display cutout.
 */
public final class SystemInsets {
    private SystemInsets() {
    }

    public static Cursor2 top(TaskProvider composer) {
        return read(composer, WindowInsets.Type.statusBars(), "statusBars");
    }

    public static Cursor2 bottom(TaskProvider composer) {
        return read(composer, WindowInsets.Type.navigationBars(), "navigationBars");
    }

    public static Cursor2 cutout(TaskProvider composer) {
        return read(composer, WindowInsets.Type.displayCutout(), "displayCutout");
    }

    private static Cursor2 read(TaskProvider composer, int type, String name) {
        View view = (View) ((ComposerImpl) composer).consume(AndroidCompositionLocals.LocalView);
        WindowInsets insets = view != null ? view.getRootWindowInsets() : null;
        IntRect rect = IntRect.ZERO;
        if (insets != null) {
            android.graphics.Insets bars = insets.getInsets(type);
            rect = new IntRect(bars.left, bars.top, bars.right, bars.bottom);
        }
        return new RectProvider(rect, name);
    }
}
