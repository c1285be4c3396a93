package app.ui;

/** A node told when it is reused, deactivated or released with its group. */
public interface NodeLifecycleCallback {
    void onRelease();
}
