/*
 * Binder callback that turns the status int sent by a remote transaction into the outcome of the
 * completer's task.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Receives a remote call's status (transaction 1) and completes the task: 0 with no result, else a failure. */
public final class TaskResultCallback extends Binder implements IInterface {
    public final TaskCompleter completer;

    public TaskResultCallback(TaskCompleter completer) {
        this.completer = completer;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Any other transaction code is reported as not handled.
        if (code != 1) {
            return false;
        }
        // The parcel must start with the int status.
        int status = data.readInt();
        // Only a status equal to ServiceCodes.CODE succeeds; every other value fails the task, and
        // the message carries the status that was received.
        if (status == ServiceCodes.CODE) {
            this.completer.resultTask.setResult(null);
        } else {
            this.completer.resultTask.setException(new IllegalStateException("Remote call failed: " + status));
        }
        return true;
    }
}
