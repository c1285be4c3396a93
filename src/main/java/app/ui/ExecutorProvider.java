package app.ui;

/** Gives the executor that a runner's work goes to. */
public interface ExecutorProvider {
    TaskExecutor executor();
}
