/*
 * Tracks one owner's lifecycle state and walks each observer through the states between its own
 * and the owner's, one event at a time. setCurrentState and addObserver end in sync, and
 * handleLifecycleEvent goes through setCurrentState. Only observers that are PointerCallbacks
 * receive dispatch calls. With enforceMainThread, setCurrentState, addObserver and removeObserver
 * throw off the main looper.
 */
package app.ui;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The lifecycle of one owner: its state, and observers that get each event that moves them to it. */
public final class LifecycleRegistry {
    /**
     * Held weakly, so the registry does not keep its owner alive; once the owner is collected,
     * sync sends nothing.
     */
    public final WeakReference<LifecycleOwner> owner;
    public final boolean enforceMainThread;
    /**
     * Maps each observer to the last state it was moved to; insertion order fixes the order sync
     * visits observers.
     */
    public final LinkedHashMap<EventSource, LifecycleState> observers = new LinkedHashMap<>();
    public LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = new WeakReference<>(owner);
        this.enforceMainThread = enforceMainThread;
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        this(owner, true);
    }

    public final LifecycleState getCurrentState() {
        return state;
    }

    public final void setCurrentState(LifecycleState next) {
        checkThread("setCurrentState");
        if (state == next) {
            return;
        }
        // Only the jump from INITIALIZED straight to DESTROYED is refused; for any other jump,
        // sync supplies the steps in between.
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was " + state + " in component " + owner.get());
        }
        state = next;
        sync();
        // Observers are dropped after their DESTROYED step. A later addObserver starts at
        // DESTROYED and gets no events.
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        setCurrentState(event.getTargetState());
    }

    public final void addObserver(EventSource observer) {
        checkThread("addObserver");
        if (observers.containsKey(observer)) {
            return;
        }
        // A new observer is caught up at once: added while RESUMED, it receives ON_CREATE,
        // ON_START and ON_RESUME in turn.
        observers.put(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync();
    }

    public final void removeObserver(EventSource observer) {
        checkThread("removeObserver");
        observers.remove(observer);
    }

    /** Moves every observer step by step to the current state, sending each event on the way. */
    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        // Walks a copy of the keys, so dispatch can add or remove observers safely. containsKey
        // stops stepping an observer removed midway.
        for (EventSource observer : new ArrayList<>(observers.keySet())) {
            while (observers.containsKey(observer) && observers.get(observer) != state) {
                LifecycleState current = observers.get(observer);
                // Direction follows LifecycleState's declaration order; stepping down from RESUMED
                // sends ON_PAUSE (to STARTED), then ON_STOP (to CREATED).
                LifecycleEvent event = current.compareTo(state) < 0 ? LifecycleEvent.upFrom(current) : LifecycleEvent.downFrom(current);
                // No event leaves that state in that direction, e.g. down from INITIALIZED, so the
                // loop stops instead of spinning.
                if (event == null) {
                    break;
                }
                // The state is recorded before dispatch, so a sync started from inside dispatch
                // sees this step as done.
                observers.put(observer, event.getTargetState());
                if (observer instanceof PointerCallback) {
                    ((PointerCallback) observer).dispatch(lifecycleOwner, event);
                }
            }
        }
    }

    private void checkThread(String method) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    /**
     * Returns the live map that sync works on, not a copy.
     */
    public final Map<EventSource, LifecycleState> getObservers() {
        return observers;
    }
}
