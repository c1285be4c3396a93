package app.ui;

import java.util.concurrent.Executor;

/** The executor that a client's tasks run on. */
public interface TaskExecutor extends Executor {
}
