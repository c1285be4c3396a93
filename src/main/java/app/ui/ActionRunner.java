package app.ui;

/** Runs a DispatchedAction. */
public final class ActionRunner {
    private ActionRunner() {
    }

    public static void run(DispatchedAction action) {
        action.run();
    }
}
