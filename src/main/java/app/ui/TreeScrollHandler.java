package app.ui;

import kotlinx.coroutines.Job;

/**
 * A grid's scroll position: a drag (SwitchFunction2) shifts the measured layout in currentState when it can,
 * else cancels job so that the grid is measured again.
 */
public final class TreeScrollHandler {
    public final Object dragTarget;
    public final TreeScrollListener listener;
    public boolean notifyEnabled;
    public final MutableState2 currentState;
    public final MutableState2 changeSignal = new MutableState2(UnitValue.INSTANCE);
    public boolean reversed;
    public TreeNodeState anchor;
    public Job job;
    public float pendingDelta;

    public TreeScrollHandler(Object dragTarget, TreeScrollListener listener, boolean notifyEnabled, TreeNodeState initial) {
        this.dragTarget = dragTarget;
        this.listener = listener;
        this.notifyEnabled = notifyEnabled;
        this.currentState = new MutableState2(initial);
    }

    public boolean canScrollBackward() {
        TreeNodeState state = restingState();
        return state.firstVisibleIndex > 0 || state.scrollOffset > 0;
    }

    public boolean canScrollForward() {
        return restingState().remainingAfter > 0;
    }

    /** Takes a new layout: the lookahead one into anchor, the shown one into currentState. */
    public void applyState(TreeNodeState state, boolean lookahead, boolean sameItems) {
        if (lookahead) {
            this.anchor = state;
        } else {
            this.currentState.setValue(state);
        }
    }

    public TreeNodeState restingState() {
        return (TreeNodeState) this.currentState.getValue();
    }
}
