/*
 * Stand-in for the native Cronet library's proxy watcher (org.chromium.net.ProxyChangeListener), whose
 * native side can't run in this host: it keeps the looper it was made on and a handler for it, where
 * the app's ProxyChangeReceiver hands proxy changes.
 */
package org.chromium.net;

import android.os.Handler;
import android.os.Looper;

public class ProxyChangeListener {
    public final Looper mLooper;
    public final Handler mHandler;

    public ProxyChangeListener() {
        this.mLooper = Looper.myLooper();
        this.mHandler = new Handler(this.mLooper);
    }
}
