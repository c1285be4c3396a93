package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * The installed HD image pack: its folder (hd_packs/active, with hd_pack.json and item_images.tsv) and the
 * switch that turns it on and off (kept in the hd_image_settings preferences).
 */
public final class CoverCache {
    public static final String KEY_ENABLED = "hd_pack_enabled";

    public final SharedPreferences prefs;
    public final File directory;

    public CoverCache(Context context) {
        Context appContext = context.getApplicationContext();
        this.prefs = appContext.getSharedPreferences("hd_image_settings", 0);
        File externalFilesDir = appContext.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = appContext.getFilesDir();
        }
        this.directory = new File(new File(externalFilesDir, "hd_packs"), "active");
    }

    public final File getDirectory() {
        return this.directory;
    }

    /** Whether a complete pack is installed: hd_pack.json and item_images.tsv. */
    public final boolean isInstalled() {
        return new File(this.directory, "hd_pack.json").isFile() && new File(this.directory, "item_images.tsv").isFile();
    }

    /** Whether item images come from the pack: a complete pack is installed and switched on. */
    public final boolean isAvailable() {
        return isInstalled() && this.prefs.getBoolean(KEY_ENABLED, true);
    }

    public final void setEnabled(boolean enabled) {
        this.prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
