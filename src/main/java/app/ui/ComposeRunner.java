package app.ui;

/** Shared runner statics; DEFAULT is the feature that client requests ask for. */
public final class ComposeRunner {
    public static final StateFlag DEFAULT = new StateFlag(1);

    public static void execute(RunnerTarget target) {
        target.run();
    }
}
