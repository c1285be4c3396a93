package app.ui;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    /**
     * Wraps the view's root window insets and binds them to the root view; null when not attached.
     */
    public static WindowInsetsHolder getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsHolder holder = WindowInsetsHolder.create(null, rootWindowInsets);
        WindowInsetsImpl impl = holder.impl;
        impl.setHolder(holder);
        View rootView = view.getRootView();
        impl.setRootView(rootView);
        impl.applyRootInsets(rootView);
        impl.computeInsets();
        return holder;
    }
}
