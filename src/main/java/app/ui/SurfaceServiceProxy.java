/*
 * Client-side Binder proxy: each call writes a binder interface and its arguments into a request
 * parcel and sends it with a fixed transaction code. It then reads back a strong binder and wraps
 * it as a ServiceBinder. The write order must match what the remote side reads. The codes 2, 4, 7
 * and 8 select the remote operation.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SurfaceServiceProxy extends BaseRemoteProxy {
    public final ServiceBinder acquireSurface(ServiceBinderStub binder, String name, int value) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, binder);
        parcel.writeString(name);
        parcel.writeInt(value);
        Parcel reply = transactForReply(parcel, 2);
        // The reply is recycled only after the binder has been read from it.
        ServiceBinder result = ServiceBinderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ServiceBinder releaseSurface(ServiceBinderStub binder, String name, int value) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, binder);
        parcel.writeString(name);
        parcel.writeInt(value);
        Parcel reply = transactForReply(parcel, 4);
        ServiceBinder result = ServiceBinderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ServiceBinder openStream(ServiceBinderStub binder, String name, boolean flag, long value) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, binder);
        parcel.writeString(name);
        // Booleans travel as an int, 1 for true and 0 for false.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        Parcel reply = transactForReply(parcel, 7);
        ServiceBinder result = ServiceBinderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ServiceBinder bindWithTarget(ServiceBinderStub binder, String name, int value, ServiceBinderStub target) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, binder);
        parcel.writeString(name);
        parcel.writeInt(value);
        // The second interface is written after the int, so it is the last field the remote side
        // reads.
        ParcelUtils.writeInterface(parcel, target);
        Parcel reply = transactForReply(parcel, 8);
        ServiceBinder result = ServiceBinderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public SurfaceServiceProxy(IBinder binder, String name, int value) {
        super(binder, name, value);
    }
}
