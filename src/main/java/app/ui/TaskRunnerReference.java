/*
 * Weak reference to a TaskRunnerImpl, registered with TaskRunnerImpl.sQueue, that copies the
 * runner's native handle into a long when built, so the handle stays readable after the runner is
 * collected.
 */
package app.ui;

import java.lang.ref.WeakReference;

import org.chromium.base.task.TaskRunnerImpl;

public final class TaskRunnerReference extends WeakReference {
    public final long taskId;

    public TaskRunnerReference(TaskRunnerImpl taskRunnerImpl) {
        super(taskRunnerImpl, TaskRunnerImpl.sQueue);
        this.taskId = taskRunnerImpl.mNativeTaskRunnerAndroid;
    }
}
