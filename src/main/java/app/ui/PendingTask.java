package app.ui;

import java.util.concurrent.ConcurrentLinkedQueue;

/** A call's result that is not in yet; its queued listeners are told once it is. */
public class PendingTask extends ListNode {
    public final ConcurrentLinkedQueue listenerQueue = new ConcurrentLinkedQueue();

    public final void complete(Object value) {
        set(value);
        flushListeners();
    }

    public final void fail(Throwable failure) {
        setException(failure);
        flushListeners();
    }

    /** Tells each queued listener, once the result is in. */
    public final void flushListeners() {
        if (!isDone()) {
            return;
        }
        CompletionListener listener;
        while ((listener = (CompletionListener) this.listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }
}
