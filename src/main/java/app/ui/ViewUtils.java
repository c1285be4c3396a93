package app.ui;

import android.graphics.Rect;

// View-side conversions for the Compose pieces.
public final class ViewUtils {
    private ViewUtils() {
    }

    public static Rect toRect(IntRect bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** The block's value as a flow, emitted again each time a state it read changes. */
    public static ValueFlow snapshotFlow(kotlin.jvm.functions.Function0 block) {
        return ValueFlow.snapshotOf(block);
    }
}
