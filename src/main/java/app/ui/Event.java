/*
 * Holds one task outcome behind a single lock. setResult, setException and cancel each mark it
 * complete only once; a second setter call throws, and a late cancel returns false. Listeners
 * queue until completion, and notifyListeners then drains them outside the lock.
 */
package app.ui;

import java.util.ArrayList;

/**
 * A task's outcome, set once: a result, a failure or a cancellation. Listeners added before it completes are
 * told when it does; listeners added after are told at once.
 */
public class Event {
    public final Object lock = new Object();
    public boolean complete;
    public boolean cancelled;
    public Object result;
    public Exception exception;
    /**
     * Listeners still waiting; it is emptied on completion, so each listener is told once.
     */
    private final ArrayList listeners = new ArrayList();

    public final boolean isSuccess() {
        synchronized (this.lock) {
            return this.complete && !this.cancelled && this.exception == null;
        }
    }

    public final Object getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.exception != null) {
                throw new IllegalStateException(this.exception);
            }
            // Also reached for a cancelled task, which returns null because cancel sets no result.
            return this.result;
        }
    }

    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public final void setResult(Object value) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = value;
        }
        // Called after the lock is released, so listener code never runs while holding it.
        notifyListeners();
    }

    public final void setException(Exception failure) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.exception = failure;
        }
        notifyListeners();
    }

    public final boolean cancel() {
        synchronized (this.lock) {
            // Unlike the setters, a late cancel is not an error: it reports false and changes
            // nothing.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.cancelled = true;
        }
        notifyListeners();
        return true;
    }

    public final void addOnCompleteListener(EventCallback listener) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.listeners.add(listener);
                return;
            }
        }
        // A task that is already complete calls the listener at once on the caller's thread,
        // outside the lock.
        listener.onEvent(this);
    }

    private void notifyListeners() {
        ArrayList pending;
        synchronized (this.lock) {
            // Copying and clearing under the lock means a concurrently added listener is either in
            // this snapshot or sees complete and runs itself.
            pending = new ArrayList(this.listeners);
            this.listeners.clear();
        }
        for (Object listener : pending) {
            ((EventCallback) listener).onEvent(this);
        }
    }
}
