package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Executors that report a refused task to a future. */
public final class ExecutorWrappers {
    public static Executor wrap(Executor executor, ListNode future) {
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                future.setException(e);
            }
        };
    }
}
