package app.ui;

/** The scheduler that a ViewEnvironment hands out. */
public interface Scheduler {
}
