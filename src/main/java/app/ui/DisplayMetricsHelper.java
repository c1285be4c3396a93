/*
 * Reads and writes two overlay bar settings in a private preference file; reads fall back to
 * defaults when nothing was saved.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/** The floating window's overlay bar settings, kept in the app's preferences: shown or not, and its width in dp (80..520). */
public final class DisplayMetricsHelper {
    public static final DisplayMetricsHelper INSTANCE = new DisplayMetricsHelper();
    static final String PREFS = "floating_window";
    static final String KEY_BAR_ENABLED = "overlay_bar_enabled";
    static final String KEY_BAR_WIDTH = "overlay_bar_width_dp";
    public static final int DEFAULT_WIDTH_DP = 220;

    private DisplayMetricsHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isOverlayEnabled(Context context) {
        return prefs(context).getBoolean(KEY_BAR_ENABLED, false);
    }

    public static int getOverlaySize(Context context) {
        // The width is clamped on read, not on save. Example: 600 reads back as 520, 40 as 80, and
        // no saved value as 220.
        return Math.max(80, Math.min(520, prefs(context).getInt(KEY_BAR_WIDTH, DEFAULT_WIDTH_DP)));
    }

    public static void saveBarEnabled(Context context, boolean enabled) {
        // apply commits in the background, but reads in the same process see the new value at
        // once.
        prefs(context).edit().putBoolean(KEY_BAR_ENABLED, enabled).apply();
    }

    public static void saveBarWidth(Context context, int widthDp) {
        prefs(context).edit().putInt(KEY_BAR_WIDTH, widthDp).apply();
    }
}
