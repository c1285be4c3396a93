package app.ui;

/** An action that ActionDispatcher2's last case runs through ActionRunner.run. */
public interface DispatchedAction {
    void run();
}
