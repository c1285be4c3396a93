/*
 * Tracks whether touch exploration is active while accessibility is on, and offers static checks
 * for enabled switch-access and voice-access services. The accessibility manager calls
 * onAccessibilityStateChanged, which writes enabledState. getValue reads that state together with
 * the touch-exploration state, so a reader sees true only when both are true.
 */
package app.ui;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityStateHolder implements AccessibilityManager.AccessibilityStateChangeListener, FloatState {
    public final MutableState2 enabledState = StateFactory.mutableStateOf(Boolean.FALSE);
    public final TouchExplorationState stateHolder = new TouchExplorationState();

    /**
     * Scans the enabled services of feedback type 16 and returns true on the first whose settings
     * activity name contains "SwitchAccess", ignoring case. Services with no settings activity are
     * skipped, and an empty list yields false.
     */
    public static boolean isSwitchAccessEnabled(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringUtils.contains(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as isSwitchAccessEnabled, but it matches "VoiceAccess" instead.
     */
    public static boolean isVoiceAccessEnabled(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringUtils.contains(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getValue() {
        TouchExplorationState stateHolder = this.stateHolder;
        boolean z = false;
        boolean accessibilityEnabled = ((Boolean) this.enabledState.getValue()).booleanValue();
        // Both flags must hold. For example, accessibility enabled but not exploring gives false.
        if (accessibilityEnabled && stateHolder != null) {
            if (((Boolean) stateHolder.isTouchExploring.getValue()).booleanValue()) {
                z = true;
            }
        }
        return z;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean z) {
        this.enabledState.setValue(z);
    }
}
