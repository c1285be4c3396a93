/*
 * Operations on a cancellable task linked to a parent and to children.
 */
package app.ui;

public interface CancellableTask {
    CancellableTask getParent();

    TaskList getChildren();

    Registration getHandle();

    void cancel();

    boolean isActive();

    TaskList getCompletion();
}
