/*
 * Static helpers that attach accessibility and window-insets animation callbacks to views. They
 * choose between the platform call and a tag-based listener by API level.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import com.lk.mhzs.R;

import java.util.WeakHashMap;

public abstract class ViewCompatHelper {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new WeakHashMap<>();
    }

    public static void setupAccessibility(ViewGroup view, AccessibilityDelegateHolder resources) {
        // Only the auto value 0 is raised to yes (1); an importance that was set explicitly is
        // kept.
        if (view.getImportantForAccessibility() == 0) {
            view.setImportantForAccessibility(1);
        }
        view.setAccessibilityDelegate(resources.delegate);
    }

    public static void setWindowInsetsCallback(View view, InsetsAnimationCallback callback) {
        // From API 30 the platform callback is used, and a null callback clears it.
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback != null ? new WrappedInsetsCallback(callback) : null);
            return;
        }
        PathInterpolator pathInterpolator = ViewInsetsUtils.DEFAULT_INTERPOLATOR;
        InsetsApplyListener listener = callback != null ? new InsetsApplyListener(view, callback) : null;
        // Below API 30 the listener, or null, is stored in a tag even when the check below does
        // not install it as the apply listener.
        view.setTag(R.id.tag_window_insets_animation_callback, listener);
        // Only install the listener when no other insets dispatch is registered on the view
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(listener);
        }
    }
}
