package app.ui;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationState implements AccessibilityManager.TouchExplorationStateChangeListener {
	public final MutableState isTouchExploring = ComposeUiUtils.createSnapshotState(false);

	@Override
	public final void onTouchExplorationStateChanged(boolean enabled) {
		this.isTouchExploring.setValue(enabled);
	}
}
