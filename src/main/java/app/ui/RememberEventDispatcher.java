package app.ui;

import java.util.ArrayList;

/** Collects what a deactivated composition leaves (LambdaWrapper kind 4): observers to forget and node callbacks. */
public final class RememberEventDispatcher {
    public HashedObjectSet listeners;
    public final ArrayList observers = new ArrayList();
    public final ArrayList<NodeLifecycleCallback> deactivating = new ArrayList<>();

    public void handle(NodeLifecycleCallback callback) {
        deactivating.add(callback);
    }
}
