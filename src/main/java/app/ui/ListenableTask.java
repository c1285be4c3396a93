package app.ui;

import java.util.concurrent.Callable;

/** A future that runs its work when executed, completing with the work's result or failure. */
public final class ListenableTask extends ListNode implements Runnable {
    private final Callable work;

    public ListenableTask(Callable work) {
        this.work = work;
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            setResult(work.call());
        } catch (Throwable failure) {
            setException(failure);
        }
    }
}
