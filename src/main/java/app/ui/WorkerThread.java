/*
 * Runs one of two loops, picked by the constructor used. The name-only constructor sets mode 0, a
 * worker that takes tasks from ScheduledTask.queue under ScheduledTask.lock and runs them until it
 * takes the sentinel ScheduledTask.current. The group constructor sets mode 1, a lowest-priority
 * thread that only waits on its own monitor until it is interrupted.
 */
package app.ui;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread extends Thread {
    public final int mode;

    public WorkerThread(String name) {
        super(name);
        this.mode = 0;
    }

    public WorkerThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = 1;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // This loop leaves only through the return below, so case 0 never falls into the
                // default branch.
                while (true) {
                    try {
                        TaskQueue queue = ScheduledTask.queue;
                        ReentrantLock lock = ScheduledTask.lock;
                        lock.lock();
                        ScheduledTask task;
                        try {
                            // Called while holding the lock, so checking and clearing the sentinel
                            // happen together with taking the entry.
                            task = queue.awaitTimeout();
                            // The sentinel entry signals that this thread should stop
                            if (task == ScheduledTask.current) {
                                ScheduledTask.current = null;
                                return;
                            }
                        } finally {
                            lock.unlock();
                        }
                        // The task runs after the lock is released, so other threads can use the
                        // queue while it runs. A null result, such as after a timeout, just loops
                        // again.
                        if (task != null) {
                            task.run();
                        }
                    } catch (InterruptedException ignored) {}
                }
            }
            default: {
                // 19 is Android's lowest thread priority.
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // Waits forever on this thread's own monitor; only an interrupt breaks
                            // out, and the thread then ends.
                            wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }
}
