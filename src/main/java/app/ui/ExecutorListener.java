/*
 * Adapts one of four listener kinds to EventCallback. On each event, onEvent checks the state that
 * the stored kind reacts to and, if the callback is non-null, posts a runnable to the executor, so
 * the listener runs there and not on the calling thread. Canceled listeners react only to
 * cancelled events, complete listeners to every event, failure listeners to events that neither
 * succeeded nor were cancelled, and success listeners to successful events.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ExecutorListener implements EventCallback {
    // Which listener type callback holds: 0 canceled, 1 complete, 2 failure, 3 success.
    public final int kind;
    public final Executor executor;
    public final Object callback;
    /**
     * Each instance has its own lock, which guards the reads of callback in onEvent.
     */
    public final Object lock;

    public ExecutorListener(Executor executor, CanceledListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.callback = listener;
    }

    public ExecutorListener(Executor executor, CompleteListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.callback = listener;
    }

    public ExecutorListener(Executor executor, FailureListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.callback = listener;
    }

    public ExecutorListener(Executor executor, SuccessListener listener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.callback = listener;
    }

    @Override
    public final void onEvent(Event event) {
        switch(this.kind) {
            case 0: {
                // A canceled listener ignores any event that was not cancelled.
                if(!event.cancelled) {
                    return;
                }
                synchronized(this.lock) {
                    if(((CanceledListener)this.callback) == null) {
                        return;
                    }
                }
                this.executor.execute(new DeferredTask(9, this));
                return;
            }
            case 1: {
                synchronized(this.lock) {
                }
                this.executor.execute(new ResultRunnable(14, this, event, false));
                return;
            }
            case 2: {
                // Cancelled events are excluded here, so a cancelled task reaches the canceled
                // listener and not the failure listener.
                if(event.isSuccess() || event.cancelled) {
                    return;
                }
                synchronized(this.lock) {
                    if(((FailureListener)this.callback) == null) {
                        return;
                    }
                }
                this.executor.execute(new ResultRunnable(17, this, event, false));
                return;
            }
        }
        // Kind 3 has no case label and reaches this point after the switch; only successful events
        // post the success runnable.
        if(!event.isSuccess()) {
            return;
        }
        synchronized(this.lock) {
            if(((SuccessListener)this.callback) == null) {
                return;
            }
        }
        this.executor.execute(new ResultRunnable(24, this, event, false));
    }
}
