/*
 * Gives lock-guarded access to a SessionStore's current session and its queue of pending jobs.
 * Reads, take-and-clear and list swaps happen under the store's lock. Completing the detached
 * channel and resuming jobs happen after the lock is released.
 */
package app.ui;

import java.util.ArrayList;

public final class SessionHandle {

    public final SessionStore store;

    public SessionHandle(SessionStore sessionStore) {
        this.store = sessionStore;
    }

    public final Session getCurrent() {
        Session r1;
        SessionStore sessionStore = this.store;
        synchronized (sessionStore.lock) {
            r1 = (Session) sessionStore.session.getValue();
        }
        return r1;
    }

    public final Session takeCurrent() {
        Session r1;
        ChannelEndpoint extractChannel;
        SessionStore sessionStore = this.store;
        synchronized (sessionStore.lock) {
            r1 = (Session) sessionStore.session.getValue();
            // A channel is detached only when a session was present; taking from an empty store
            // changes nothing and returns null.
            if (r1 != null) {
                sessionStore.session.setValue(null);
                extractChannel = sessionStore.detachChannel();
            } else {
                extractChannel = null;
            }
        }
        // Completion with the unit value runs outside the lock, after the session has already been
        // cleared.
        if (extractChannel != null) {
            ((ResultCallback2) extractChannel).complete(UnitValue.INSTANCE);
        }
        return r1;
    }

    public final void drainQueue() {
        ArrayList arrayList;
        SessionStore sessionStore = this.store;
        synchronized (sessionStore.lock) {
            // Swapping the list out under the lock gives this call sole ownership of the jobs; a
            // null list means nothing was queued.
            arrayList = sessionStore.pendingJobs;
            sessionStore.pendingJobs = null;
        }
        if (arrayList != null) {
            try {
                // Resume jobs from the end until one of them leaves a session in place.
                while (!arrayList.isEmpty()) {
                    PendingJob job = (PendingJob) arrayList.remove(CollectionUtils.lastIndex(arrayList));
                    if (job instanceof PendingJob) {
                        job.cancel();
                        // A job that throws has already been removed from the list, so only the
                        // untouched jobs are requeued and the exception propagates.
                        job.resume(job.state);
                        if (sessionStore.session.getValue() != null) {
                            return;
                        }
                    }
                }
            } finally {
                // Jobs that were not resumed go back to the store.
                if (!arrayList.isEmpty()) {
                    synchronized (sessionStore.lock) {
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            sessionStore.requeue((PendingJob) arrayList.get(i));
                        }
                    }
                }
            }
        }
    }
}
