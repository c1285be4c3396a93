/*
 * Shared params that wrap content in both width and height.
 */
package app.ui;

import android.view.ViewGroup;

public abstract class LayoutDefaults2 {
    public static final ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams(-2, -2);
}
