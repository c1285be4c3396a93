package app.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads without observation (makeCurrentNonObservable / restoreNonObservable around a block) and
 * apply observers: each state written while observers are registered is collected, and
 * sendApplyNotifications (posted to the main looper after a write, or called directly) hands the
 * collected set to every observer.
 */
public final class SnapshotCompanion {
    private final ArrayList<Function2> applyObservers = new ArrayList<>();
    private LinkedHashSet<Object> changed = new LinkedHashSet<>();
    private boolean posted;
    private Handler handler;

    SnapshotCompanion() {
    }

    /** The snapshot reads are recorded in on this thread, or null when reads are not observed. */
    public ThreadSnapshot getCurrentThreadSnapshot() {
        Object reader = MutableState2.READER.get();
        return reader == null ? null : new ThreadSnapshot(reader);
    }

    /** Stops observing reads on this thread; gives what restoreNonObservable needs. */
    public ThreadSnapshot makeCurrentNonObservable(ThreadSnapshot current) {
        MutableState2.READER.set(null);
        return current;
    }

    public void restoreNonObservable(ThreadSnapshot previous, ThreadSnapshot nonObservable, kotlin.jvm.functions.Function1 readObserver) {
        MutableState2.READER.set(previous == null ? null : previous.reader);
    }

    /** observer(changedStates, snapshot) runs after writes; the handle's dispose removes it. */
    public DisposableEffectResult registerApplyObserver(Function2 observer) {
        synchronized (applyObservers) {
            applyObservers.add(observer);
        }
        return () -> {
            synchronized (applyObservers) {
                applyObservers.remove(observer);
            }
        };
    }

    /** Called by MutableState2 after a write that changed its value. */
    void stateWritten(Object state) {
        synchronized (applyObservers) {
            if (applyObservers.isEmpty()) {
                return;
            }
            changed.add(state);
            if (posted) {
                return;
            }
            posted = true;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(this::sendApplyNotifications);
    }

    /** Hands the states written since the last call to every apply observer. */
    public void sendApplyNotifications() {
        Set<Object> states;
        ArrayList<Function2> observers;
        synchronized (applyObservers) {
            posted = false;
            if (changed.isEmpty()) {
                return;
            }
            states = Collections.unmodifiableSet(changed);
            changed = new LinkedHashSet<>();
            observers = new ArrayList<>(applyObservers);
        }
        ThreadSnapshot snapshot = new ThreadSnapshot(null);
        for (Function2 observer : observers) {
            observer.invoke(states, snapshot);
        }
    }
}
