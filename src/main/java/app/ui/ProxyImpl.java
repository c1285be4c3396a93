/*
 * Wraps a remote binder and its descriptor, passing both to IUsageStatsCallback.
 */
package app.ui;

import android.os.IBinder;

/** A remote service's proxy. */
public final class ProxyImpl extends IUsageStatsCallback {
    public ProxyImpl(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
