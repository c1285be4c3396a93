package app.ui;

/** A node that observes the states it reads (NodeObservers.observe): onDestroy is called when one of them changes. */
public interface Releasable2 extends Cancellable {
    void onDestroy();
}
