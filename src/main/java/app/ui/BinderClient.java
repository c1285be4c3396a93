/*
 * Proxy for a remote service that passes its binder, name and int value unchanged to
 * BaseRemoteProxy.
 */
package app.ui;

import android.os.IBinder;

public final class BinderClient extends BaseRemoteProxy implements RemoteService {
    public BinderClient(IBinder binder, String name, int value) {
        super(binder, name, value);
    }
}
