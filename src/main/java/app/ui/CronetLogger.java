package app.ui;

import android.content.Context;
import android.util.Log;

/** Logs the creation of Cronet engine builders to the Android log (debug level). */
public final class CronetLogger {
    public final int providerType;

    private CronetLogger(int providerType) {
        this.providerType = providerType;
    }

    public static CronetLogger create(Context context, int providerType) {
        return new CronetLogger(providerType);
    }

    public void record(BuilderInfo info) {
        if (Log.isLoggable("CronetLogger", Log.DEBUG)) {
            Log.d("CronetLogger", info.toString());
        }
    }
}
