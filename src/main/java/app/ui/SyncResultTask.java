/*
 * Runnable whose action code picks a job against the AppMeasurement held by the scheduler. Codes 0
 * to 4 each read one config value (long, int, string, double or flag) into the shared
 * AtomicReference while holding its monitor, then notify in a finally block. A thread waiting on
 * that reference is woken even if the read throws. Code 5 sends a RecordTask built from the
 * helper's stored Bundle, and any other code sends one built from an SGTM client info. Both send
 * it after flushing and resetting the session and opening a new record.
 */
package app.ui;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultTask implements Runnable {
    public final int action;
    public final AtomicReference result;
    public final TaskScheduler scheduler;

    /**
     * Every branch does the same thing: it stores the reference and rejects a null scheduler
     * before storing it.
     */
    public SyncResultTask(TaskScheduler syncExecutor, AtomicReference atomicReference, int i) {
        this.action = i;
        switch (i) {
            case 1:
                this.result = atomicReference;
                Objects.requireNonNull(syncExecutor);
                this.scheduler = syncExecutor;
                return;
            case 2:
                this.result = atomicReference;
                Objects.requireNonNull(syncExecutor);
                this.scheduler = syncExecutor;
                return;
            case 3:
                this.result = atomicReference;
                Objects.requireNonNull(syncExecutor);
                this.scheduler = syncExecutor;
                return;
            case 4:
                this.result = atomicReference;
                Objects.requireNonNull(syncExecutor);
                this.scheduler = syncExecutor;
                return;
            default:
                this.result = atomicReference;
                Objects.requireNonNull(syncExecutor);
                this.scheduler = syncExecutor;
                return;
        }
    }

    /**
     * Stores the same fields but without the null check on the scheduler.
     */
    public SyncResultTask(TaskScheduler syncExecutor, AtomicReference atomicReference, int i, boolean z) {
        this.action = i;
        this.scheduler = syncExecutor;
        this.result = atomicReference;
    }

    /**
     * Action 4 path, the same as the inline cases but reading the KEY_E flag.
     */
    private final void loadFlag() {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            try {
                AppMeasurement appMeasurement = (AppMeasurement) this.scheduler.target;
                atomicReference.set(appMeasurement.services.readFlag(appMeasurement.config().settings(), ConfigKeys.KEY_E));
            } finally {
                // notify sits in finally, so a waiter is woken even if readFlag throws, and it
                // then sees the previous value in the reference.
                this.result.notify();
            }
        }
    }

    /**
     * The action code picks the job; codes above 5, and negative codes, take the default branch.
     */
    @Override
    public final void run() {
        switch (this.action) {
            // The read and the store happen while holding the reference's monitor, so a thread
            // waiting on it wakes only after set has run.
            case 0:
                AtomicReference atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        AppMeasurement appMeasurement = (AppMeasurement) this.scheduler.target;
                        atomicReference.set(appMeasurement.services.readLong(appMeasurement.config().settings(), ConfigKeys.KEY_A));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 1:
                AtomicReference atomicReference2 = this.result;
                synchronized (atomicReference2) {
                    try {
                        AppMeasurement appMeasurement2 = (AppMeasurement) this.scheduler.target;
                        atomicReference2.set(appMeasurement2.services.readInt(appMeasurement2.config().settings(), ConfigKeys.KEY_B));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 2:
                AtomicReference atomicReference3 = this.result;
                synchronized (atomicReference3) {
                    try {
                        AppMeasurement appMeasurement3 = (AppMeasurement) this.scheduler.target;
                        atomicReference3.set(appMeasurement3.services.readString(appMeasurement3.config().settings(), ConfigKeys.KEY_C));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 3:
                AtomicReference atomicReference4 = this.result;
                synchronized (atomicReference4) {
                    try {
                        AppMeasurement appMeasurement4 = (AppMeasurement) this.scheduler.target;
                        atomicReference4.set(appMeasurement4.services.readDouble(appMeasurement4.config().settings(), ConfigKeys.KEY_D));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 4:
                loadFlag();
                return;
            // Unlike codes 0 to 4, this branch does not lock or notify; the result is left to the
            // RecordTask, which receives the reference.
            case 5:
                TaskScheduler syncExecutor = this.scheduler;
                ServiceHelper helper = ((AppMeasurement) syncExecutor.target).helper;
                // The helper must be initialized before its store is read into the Bundle.
                AppMeasurement.ensureInitialized(helper);
                Bundle readBundle = helper.store.toBundle();
                SessionManager session = ((AppMeasurement) syncExecutor.target).sessions();
                AtomicReference atomicReference5 = this.result;
                // Pending work is flushed and state reset before the record is opened, so the
                // record is opened on a reset session.
                session.flushPending();
                session.resetState();
                SessionRecord extraKey = session.openRecord(false);
                // Code 9 selects the Bundle form of RecordTask; the default branch sends code 10
                // with client info instead.
                session.dispatch(new RecordTask(session, atomicReference5, extraKey, readBundle, 9));
                return;
            // Like code 5, but the payload is a ClientInfo for ClientType.SGTM_CLIENT and the
            // helper is not initialized first.
            default:
                SessionManager session2 = ((AppMeasurement) this.scheduler.target).sessions();
                ClientInfo config = ClientInfo.create(ClientType.SGTM_CLIENT);
                AtomicReference atomicReference6 = this.result;
                session2.flushPending();
                session2.resetState();
                SessionRecord extraKey2 = session2.openRecord(false);
                session2.dispatch(new RecordTask(session2, atomicReference6, extraKey2, config, 10));
                return;
        }
    }
}
