package app.ui;

/** Runs work requests on the executor that its provider gives (SwitchAsyncFunction kind 1). */
public final class WorkRunner {
    public final ExecutorProvider executorProvider;

    public WorkRunner(ExecutorProvider executorProvider) {
        this.executorProvider = executorProvider;
    }
}
