package app.ui;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message whose text is a hidden string. */
public final class Toasts {
    private Toasts() {
    }

    public static void show(byte[] data, byte[] key, Context context, int duration) {
        Toast.makeText(context, AppUtils.xorToString(data, key), duration).show();
    }
}
