/*
 * Lets a binder cross process boundaries as a ServiceBinder: the stub registers itself under one
 * descriptor, and asInterface turns a received binder either into that same-process object or into
 * a proxy for another process.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Local side of a ServiceBinder; asInterface turns a received binder back into a ServiceBinder. */
public class ServiceBinderStub extends Binder implements ServiceBinder {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public ServiceBinderStub() {
        // Registers this object so that queryLocalInterface with the same descriptor returns it
        // within this process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static ServiceBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ServiceBinder) {
            return (ServiceBinder) local;
        }
        return new RemoteBinderHandle(binder);
    }

    /** A ServiceBinder living in another process. */
    static final class RemoteBinderHandle extends BaseRemoteProxy implements ServiceBinder {
        RemoteBinderHandle(IBinder binder) {
            super(binder, DESCRIPTOR, 1);
        }
    }
}
