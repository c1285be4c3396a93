package app.ui;

import java.util.ArrayList;

/** Sends a back event to the last added enabled handler. */
public final class EventDispatcher {
    private final ArrayList<NavigationCallback> callbacks = new ArrayList<>();

    public void addCallback(NavigationCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(NavigationCallback callback) {
        callbacks.remove(callback);
    }

    /** Runs the back of the handler that takes it; false when none is enabled. */
    public boolean dispatchBack() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            NavigationCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.onStarted.invoke();
                callback.onProgressChanged.invoke(Boolean.TRUE);
                callback.onBack.invoke();
                callback.onProgressChanged.invoke(Boolean.FALSE);
                callback.onCompleted.invoke();
                return true;
            }
        }
        return false;
    }
}
