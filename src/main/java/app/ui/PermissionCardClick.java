/*
 * Opens the system overlay-permission settings, aiming first at this app's own entry and falling
 * back to the general screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

/** The overlay card's click: opens the system screen that grants this app the right to draw over other apps. */
public final class PermissionCardClick implements Function0 {
    private final Context context;
    private final MutableState2 enabledState;
    private final int kind;

    public PermissionCardClick(Context context, MutableState2 enabledState, int kind) {
        this.context = context;
        this.enabledState = enabledState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        // Needed because the context may not be an activity, and starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return UnitValue.INSTANCE;
    }
}
