/*
 * Final subclass that only passes a WrappedTask on to TaskWrapperBase.
 */
package app.ui;

public final class TaskWrapper extends TaskWrapperBase {
    public TaskWrapper(WrappedTask task) {
        super(task);
    }
}
