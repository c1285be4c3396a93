package app.ui;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;

import java.util.List;

/**
 * Access to the game's data folder through the storage access framework: the tree that the user granted is kept
 * (its address under KEY_TREE_URI in PREFS_NAME); TARGET_NAME is the folder's name that a grant must point at.
 */
public final class StorageAccess {
    public static final StorageAccess INSTANCE = new StorageAccess();
    public static final String PREFS_NAME = "storage_access";
    public static final String KEY_TREE_URI = "tree_uri";
    public static final String TARGET_NAME = AppUtils.xorToString(new byte[]{}, new byte[]{});

    private StorageAccess() {
    }

    /** The granted tree's address, or null when none was chosen. */
    public static String initialValue(Context context) {
        return context.getSharedPreferences(PREFS_NAME, 0).getString(KEY_TREE_URI, null);
    }

    /** The current state of access (as getAccessState). */
    public static PermissionState currentValue(Context context) {
        return getAccessState(context);
    }

    /**
     * Ready: the chosen tree still holds a persisted read and write grant. Active: ready and the folder can be
     * reached now. Attention: a tree was chosen but its grant is gone.
     */
    public static PermissionState getAccessState(Context context) {
        String stored = initialValue(context);
        if (stored == null || stored.isEmpty()) {
            return new PermissionState(false, false, false, "");
        }
        Uri tree = Uri.parse(stored);
        boolean granted = false;
        List<UriPermission> permissions = context.getContentResolver().getPersistedUriPermissions();
        for (UriPermission permission : permissions) {
            if (permission.getUri().equals(tree) && permission.isReadPermission() && permission.isWritePermission()) {
                granted = true;
                break;
            }
        }
        boolean reachable = false;
        if (granted) {
            try {
                reachable = DocumentRef.fromUri(context, tree).isValid();
            } catch (Throwable ignored) {
                reachable = false;
            }
        }
        return new PermissionState(reachable, granted, !granted, stored);
    }
}
