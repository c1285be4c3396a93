/*
 * Chooses the platform variant: Api28Variant only when the device runs API level 28 exactly, and
 * DefaultVariant on every other level.
 */
package app.ui;

import android.os.Build;

public final class PlatformSelector {
    static final PlatformSelector $$INSTANCE = new PlatformSelector(0);

    private PlatformSelector() {
    }

    public final PlatformVariant getForCurrentPlatform() {
        PlatformFlags flags = PlatformFlagsHolder.flags;
        if (Build.VERSION.SDK_INT == 28) {
            return Api28Variant.INSTANCE;
        }
        return DefaultVariant.INSTANCE;
    }

    public PlatformSelector(int i) {
    }
}
