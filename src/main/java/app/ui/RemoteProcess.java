package app.ui;

import android.os.IInterface;

/** A process started through the Shizuku service ("moe.shizuku.server.IRemoteProcess"). */
public interface RemoteProcess extends IInterface {
}
