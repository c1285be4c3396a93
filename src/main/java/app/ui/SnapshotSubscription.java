package app.ui;

import java.util.HashSet;

/** The objects one subscription reads: one alone, or a set once there are more (DispatchFunction2 kind 18). */
public class SnapshotSubscription {
    public Object manager;
    public HashSet<Object> watchSet;
    public Object soleWatchedObject;
}
