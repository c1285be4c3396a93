package app.ui;

import android.content.Context;
import android.net.Uri;

/**
 * Loads one emoji font and its metadata for a callback; DispatchingRunnable kind 6 runs the load.
 * There is no font provider in this host: the font is the file at fontUri.
 */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontLoadHelper fontHelper;
    public final Uri fontUri;
    public Callback callback;

    public FontMetadataLoader(Context context, FontLoadHelper fontHelper, Uri fontUri, Callback callback) {
        this.context = context;
        this.fontHelper = fontHelper;
        this.fontUri = fontUri;
        this.callback = callback;
    }

    /** Result 0 with the font's uri when there is one, else 1 (not found). */
    public final FontResult retrieveFontInfo() {
        return new FontResult(fontUri == null ? 1 : 0, fontUri);
    }

    /** Drops the callback once the load has ended. */
    public final void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
