/*
 * Binder callback that receives upload batches. Transaction code 2 unpacks an UploadBatchList.
 * onUploadBatches then logs the batch count and publishes the list through the shared
 * AtomicReference, waking any threads waiting on that reference.
 */
package app.ui;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends BinderStub implements BatchesCallback {
    public final ServiceComponent owner;
    public final AtomicReference resultRef;

    public UploadBatchesCallback(ServiceComponent component, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.resultRef = atomicReference;
        this.owner = component;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        // Any other code returns false and leaves the parcel unread.
        if (code != 2) {
            return false;
        }
        UploadBatchList batches = (UploadBatchList) ParcelHelper.readParcelable(parcel, UploadBatchList.CREATOR);
        ParcelHelper.finishRead(parcel);
        onUploadBatches(batches);
        return true;
    }

    @Override
    public final void onUploadBatches(UploadBatchList object) {
        AtomicReference atomicReference = this.resultRef;
        // The lock is the reference itself, because notifyAll requires holding its monitor. A
        // thread waiting on the same object sees the stored list once it wakes.
        synchronized (atomicReference) {
            Logger2 logger2 = ((MeasurementRuntime) this.owner.service).logger;
            MeasurementRuntime.checkInitialized(logger2);
            logger2.debugLog.log(object.entries.size(), "[sgtm] Got upload batches from service. count");
            atomicReference.set(object);
            atomicReference.notifyAll();
        }
    }
}
