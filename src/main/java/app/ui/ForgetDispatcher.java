package app.ui;

import java.util.ArrayList;

/** Collects what a removed group leaves: node callbacks to release and observers to forget, in order. */
public final class ForgetDispatcher {
    public final ArrayList<NodeLifecycleCallback> nodeCallbacks = new ArrayList<>();
    public final ArrayList<RememberObserver> forgetting = new ArrayList<>();

    public void forget(ObserverHolder holder) {
        forgetting.add(holder.observer);
    }

    /** Tells each collected node and observer, the last collected first. */
    public void dispatch() {
        for (int i = nodeCallbacks.size() - 1; i >= 0; i--) {
            nodeCallbacks.get(i).onRelease();
        }
        for (int i = forgetting.size() - 1; i >= 0; i--) {
            forgetting.get(i).onForgotten();
        }
        nodeCallbacks.clear();
        forgetting.clear();
    }
}
