package app.ui;

import android.os.IBinder;

/** A remote service's proxy, for calls that send their callback along. */
public final class StubProxy extends IUsageStatsCallback {
    public StubProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
