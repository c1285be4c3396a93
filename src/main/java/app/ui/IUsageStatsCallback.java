package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The calling side of a remote service: parcels start with its descriptor and go to mRemote. */
public abstract class IUsageStatsCallback implements IInterface {
    public final IBinder mRemote;
    public final String DESCRIPTOR;

    protected IUsageStatsCallback(IBinder remote, String descriptor) {
        this.mRemote = remote;
        this.DESCRIPTOR = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.DESCRIPTOR);
        return parcel;
    }

    /** Sends the parcel as transaction code and waits for the reply; a remote exception is thrown here. */
    public final void send(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.mRemote.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
