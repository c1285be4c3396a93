package app.ui;

import java.io.IOException;
import java.util.ArrayDeque;

/** The plans to connect with: deferred plans first, in order; retries while plans remain. */
public class ConnectionPlanner {
    public static final class Canceller {
        public volatile boolean cancelled;
    }

    public final Canceller canceller = new Canceller();
    public final ArrayDeque deferredPlans = new ArrayDeque();

    public ConnectPlan nextPlan() throws IOException {
        ConnectPlan plan = (ConnectPlan) this.deferredPlans.pollFirst();
        if (plan == null) {
            throw new IOException("No more plans");
        }
        return plan;
    }

    public boolean shouldRetry(Object failedConnection) {
        return !this.deferredPlans.isEmpty();
    }
}
