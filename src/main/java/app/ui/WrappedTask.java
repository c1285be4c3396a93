package app.ui;

/** A task that a TaskWrapper holds. */
public interface WrappedTask {
}
