package app.ui;

import kotlinx.coroutines.Job;

/**
 * A list's scroll position: a drag (SwitchFunction2) shifts the measured layout in currentState when it can,
 * else cancels job so that the list is measured again.
 */
public final class ListScrollHandler {
    public final Object dragTarget;
    public final ListScrollListener listener;
    public boolean notifyEnabled;
    public final MutableState2 currentState;
    public final MutableState2 changeSignal = new MutableState2(UnitValue.INSTANCE);
    public boolean reversed;
    public ListItemState anchor;
    public Job job;
    public float pendingDelta;
    public boolean dragging;

    public ListScrollHandler(Object dragTarget, ListScrollListener listener, boolean notifyEnabled, ListItemState initial) {
        this.dragTarget = dragTarget;
        this.listener = listener;
        this.notifyEnabled = notifyEnabled;
        this.currentState = new MutableState2(initial);
    }

    public boolean canScrollBackward() {
        ListItemState state = restingState();
        return state.firstVisibleIndex > 0 || state.scrollOffset > 0;
    }

    public boolean canScrollForward() {
        return restingState().remainingAfter > 0;
    }

    /** Takes a new layout: the lookahead one into anchor, the shown one into currentState. */
    public void applyState(ListItemState state, boolean lookahead, boolean sameItems) {
        if (lookahead) {
            this.anchor = state;
        } else {
            this.currentState.setValue(state);
        }
    }

    public ListItemState restingState() {
        return (ListItemState) this.currentState.getValue();
    }
}
