/*
 * Builds Android window insets. It starts from a blank platform WindowInsets, lets
 * setSystemWindowInsets replace that object, and on build wraps it in a ys3. It then pushes the
 * type mask, stable insets and bounding rects into the wrapper's delegate. The reflective lookups
 * behind the blank insets are cached in static fields, and each one is tried at most once, guarded
 * by its looked-up flag.
 */
package app.ui;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsImpl extends WindowInsetsBase {
    /**
     * A null field after its flag is set means the lookup failed. The flag is what separates "not
     * tried" from "unavailable".
     */
    public static Field consumedField = null;
    public static boolean consumedFieldLookedUp = false;
    public static Constructor insetsConstructor = null;
    public static boolean insetsConstructorLookedUp = false;
    public ViewStyle stableInsets;
    public WindowInsets platformInsets;

    public WindowInsetsImpl() {
        // This can be null when both reflective routes fail. In that case setSystemWindowInsets
        // leaves it untouched.
        this.platformInsets = createPlatformInsets();
    }

    public WindowInsetsImpl(ys3 windowInsets) {
        super(windowInsets);
        this.platformInsets = windowInsets.b();
    }

    // Copies WindowInsets.CONSUMED if available, else falls back to the Rect constructor.
    private static WindowInsets createPlatformInsets() {
        WindowInsets windowInsets;
        if (!consumedFieldLookedUp) {
            try {
                WindowInsetsImpl.consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            }
            catch (final ReflectiveOperationException ex) {}
            WindowInsetsImpl.consumedFieldLookedUp = true;
        }
        final Field consumedField = WindowInsetsImpl.consumedField;
        if (consumedField != null) {
            try {
                // CONSUMED is static, so get takes null as its target. The copy constructor hands
                // out a new object rather than the shared constant.
                windowInsets = (WindowInsets)consumedField.get(null);
                if (windowInsets != null) {
                    return new WindowInsets(windowInsets);
                }
            }
            catch (final ReflectiveOperationException ex2) {}
        }
        if (!WindowInsetsImpl.insetsConstructorLookedUp) {
            try {
                // The fallback builds insets from an empty Rect through the public Rect
                // constructor.
                WindowInsetsImpl.insetsConstructor = WindowInsets.class.getConstructor(new Class[] { Rect.class });
            }
            catch (final ReflectiveOperationException ex3) {}
            WindowInsetsImpl.insetsConstructorLookedUp = true;
        }
        final Constructor insetsConstructor = WindowInsetsImpl.insetsConstructor;
        windowInsets = null;
        if (insetsConstructor != null) {
            try {
                return (WindowInsets)insetsConstructor.newInstance(new Rect());
            }
            catch (final ReflectiveOperationException ex4) {}
        }
        // Null here means neither the constant nor the constructor could be used.
        return windowInsets;
    }

    @Override
    public ys3 build() {
        // The inherited inset-type step runs before the platform insets are wrapped.
        this.applyInsetTypes();
        final ys3 insets = ys3.c(null, this.platformInsets);
        final InsetsDelegate impl = insets.a;
        impl.setOverriddenInsets(this.insetsTypeMask);
        impl.setStableInsets(this.stableInsets);
        // Root window insets are cleared for every built result.
        impl.setRootWindowInsets(null);
        impl.setBoundingRects(this.boundingRects);
        impl.setBoundingRectsIgnoringVisibility(this.boundingRectsIgnoringVisibility);
        return insets;
    }

    @Override
    public void setStableInsets(final ViewStyle stableInsets) {
        this.stableInsets = stableInsets;
    }

    @Override
    public void setSystemWindowInsets(final ViewStyle viewStyle) {
        final WindowInsets platformInsets = this.platformInsets;
        if (platformInsets != null) {
            // replaceSystemWindowInsets returns a new WindowInsets, so the field has to be
            // reassigned to keep the change.
            this.platformInsets = platformInsets.replaceSystemWindowInsets(viewStyle.left, viewStyle.top, viewStyle.right, viewStyle.bottom);
        }
    }
}
