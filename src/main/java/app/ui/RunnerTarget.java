package app.ui;

/** What ComposeRunner.execute runs. */
public interface RunnerTarget {
    void run();
}
