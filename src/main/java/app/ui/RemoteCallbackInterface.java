package app.ui;

import android.os.IInterface;

/** Binder interface for IPC methods. */
public interface RemoteCallbackInterface extends IInterface {
    int getCount();

    ServiceBinder getConfig();
}
