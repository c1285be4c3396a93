package app.ui;

import android.net.Uri;

/** The result of one font fetch: 0 when the font was found, and where its file is. */
public final class FontResult {
    public final int resultCode;
    public final Uri uri;

    public FontResult(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
