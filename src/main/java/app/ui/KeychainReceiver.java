package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Kind 1: drops the loaded trust stores when the system's key chain or trust store changes. */
public final class KeychainReceiver extends BroadcastReceiver {
    public final int kind;

    public KeychainReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 1) {
            try {
                SharedStatics.resetCertState();
            } catch (Exception e) {
                LogHelper.logError("X509Util", "Unable to reload the trust store: " + e);
            }
        }
    }
}
