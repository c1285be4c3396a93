/*
 * A BaseRemoteProxy over a binder, with no behaviour of its own.
 */
package app.ui;

import android.os.IBinder;

public final class BinderSession extends BaseRemoteProxy {
    public BinderSession(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
