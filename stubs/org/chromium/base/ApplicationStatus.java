// Stand-in for Chromium's org.chromium.base.ApplicationStatus (native Cronet is not available here):
// the application's state from the activities' lifecycle.
package org.chromium.base;

import android.app.ActivityManager;

public final class ApplicationStatus {
    /** 1 while the app has running (visible or service) processes in the foreground, else 0 (unknown). */
    public static int getStateForApplication() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? 1 : 0;
    }
}
