/*
 * Static wrappers that forward straight to Android platform APIs. They cover
 * accessibility-services listener registration, node text selectability and unique id, a
 * class-typed Bundle parcelable lookup, package info lookup with flag objects, and back-callback
 * handling through the dispatcher found on a BackInvokedOwner. Both back-callback methods quietly
 * do nothing when the callback is null or the owner has no dispatcher. Unregistering must pass the
 * same callback object that was registered.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

import app.ui.y3;

public abstract class AccessibilityCompat {
    public static final void removeServicesStateListener(
            AccessibilityManager accessibilityManager,
            AccessibilityManager.AccessibilityServicesStateChangeListener accessibilityServicesStateChangeListener) {
        accessibilityManager.removeAccessibilityServicesStateChangeListener(
                accessibilityServicesStateChangeListener);
    }

    public static final void addServicesStateListener(
            AccessibilityManager accessibilityManager,
            AccessibilityManager.AccessibilityServicesStateChangeListener accessibilityServicesStateChangeListener) {
        accessibilityManager.addAccessibilityServicesStateChangeListener(
                accessibilityServicesStateChangeListener);
    }

    public static boolean isTextSelectableCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Registers at priority 1000000, the value of OnBackInvokedDispatcher.PRIORITY_OVERLAY, which
     * sits above the default priority of 0. A callback registered here therefore receives back
     * events before callbacks at default priority.
     */
    public static final void registerBackCallback(
            BackInvokedOwner owner, BackPressCallback callback) {
        if (callback == null) {
            return;
        }
        OnBackInvokedDispatcher dispatcher =
                owner.findOnBackInvokedDispatcher();
        if (dispatcher != null) {
            dispatcher.registerOnBackInvokedCallback(
                    1000000, callback);
        }
    }

    public static String getUniqueIdCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    /**
     * Uses the class-typed getParcelable overload, so the stored value is read with y3 as its
     * expected class rather than through an unchecked cast.
     */
    public static Object getParcelableCompat(String str, Bundle bundle) {
        return bundle.getParcelable(str, y3.class);
    }

    /**
     * Looks up this app's own package by its context package name with an empty flag set;
     * PackageManager throws NameNotFoundException if that package cannot be found.
     */
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(
                context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * Mirrors registerBackCallback's null checks: it returns early when the callback is null or
     * when the owner currently has no dispatcher, and otherwise removes the callback from that
     * dispatcher.
     */
    public static final void unregisterBackCallback(
            BackInvokedOwner owner, BackPressCallback callback) {
        OnBackInvokedDispatcher dispatcher;
        if (callback == null
                || (dispatcher =
                        owner.findOnBackInvokedDispatcher())
                        == null) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(
                callback);
    }
}
