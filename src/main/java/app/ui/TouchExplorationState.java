/*
 * Mirrors the platform's touch exploration setting in a MutableState2. The state starts as false
 * and is updated with each value the AccessibilityManager reports to this listener.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationState implements AccessibilityManager.TouchExplorationStateChangeListener {
	public final MutableState2 isTouchExploring = StateFactory.mutableStateOf(false);

	@Override
	public final void onTouchExplorationStateChanged(boolean enabled) {
		this.isTouchExploring.setValue(enabled);
	}
}
