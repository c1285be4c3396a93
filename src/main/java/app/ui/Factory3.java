package app.ui;

/** What FactoryRunner.run runs. */
public interface Factory3 {
    void run();
}
