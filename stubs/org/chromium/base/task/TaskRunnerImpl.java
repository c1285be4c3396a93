/*
 * Stand-in for the native Cronet library's task runner (org.chromium.base.task.TaskRunnerImpl), whose
 * native side cannot run in this host: tasks wait in a queue that the app's DispatchingRunnable drains.
 */
package org.chromium.base.task;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;

public class TaskRunnerImpl {
    /** Task runners that were collected; their native halves are destroyed from here. */
    public static final ReferenceQueue sQueue = new ReferenceQueue();
    public final String mTraceEvent;
    public final Object mPreNativeTaskLock = new Object();
    public ArrayDeque mPreNativeTasks = new ArrayDeque();
    public volatile long mNativeTaskRunnerAndroid;

    public TaskRunnerImpl(String traceEvent) {
        this.mTraceEvent = traceEvent;
    }
}
