/*
 * Static pass-throughs that each forward one Android platform call: reading the supplemental
 * description, expanded state, checked state or required-field flag from an AccessibilityNodeInfo,
 * or clearing a notification's short critical text.
 */
package app.ui;

import android.app.Notification;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityHelper {
    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getSupplementalDescription();
    }

    public static void setShortCriticalText(Notification.Builder builder) {
        // Passing null removes any short critical text set earlier on this builder.
        builder.setShortCriticalText((CharSequence) null);
    }

    public static int getExpandedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExpandedState();
    }

    public static int getCheckedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getChecked();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isFieldRequired();
    }
}
