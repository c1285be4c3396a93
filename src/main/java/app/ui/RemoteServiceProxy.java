/*
 * Client-side binder proxy with two calls that send the same four arguments and read back one
 * binder. The calls differ only in transaction code: 3 for getRemoteObjectV2 and 2 for
 * getRemoteObject.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends BaseRemoteProxy {
   public final ServiceBinder getRemoteObjectV2(ServiceBinderStub target, String name, int value, ServiceBinderStub extra) throws RemoteException {
      Parcel parcel = this.obtainData();
      // The write order of target, name, value and extra must match the order in which the
      // receiving side reads them.
      ParcelUtils.writeInterface(parcel, target);
      parcel.writeString(name);
      parcel.writeInt(value);
      ParcelUtils.writeInterface(parcel, extra);
      parcel = this.transact(parcel, 3);
      // The binder is read before recycle because a recycled parcel may be reused and its contents
      // are no longer valid.
      ServiceBinder binder = ServiceBinderStub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return binder;
   }

   public final ServiceBinder getRemoteObject(ServiceBinderStub target, String name, int value, ServiceBinderStub extra) throws RemoteException {
      Parcel parcel = this.obtainData();
      ParcelUtils.writeInterface(parcel, target);
      parcel.writeString(name);
      parcel.writeInt(value);
      ParcelUtils.writeInterface(parcel, extra);
      parcel = this.transact(parcel, 2);
      ServiceBinder binder = ServiceBinderStub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return binder;
   }

   public RemoteServiceProxy(IBinder binder, String descriptor, int i) {
      super(binder, descriptor, i);
   }
}
