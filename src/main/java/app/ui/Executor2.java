package app.ui;

import java.util.concurrent.ScheduledFuture;

/** Schedules work that completes a future through the given completer. */
public interface Executor2 {
    ScheduledFuture schedule(ScheduledCompleter completer);
}
