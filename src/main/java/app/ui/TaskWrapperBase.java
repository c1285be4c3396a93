package app.ui;

/** Holds the task that a wrapper (TaskWrapper) stands for. */
public abstract class TaskWrapperBase {
    public final WrappedTask task;

    public TaskWrapperBase(WrappedTask task) {
        this.task = task;
    }
}
