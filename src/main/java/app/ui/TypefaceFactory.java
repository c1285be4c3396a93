/*
 * Tries the fetched fonts in order. It skips any with a nonzero result code or no uri, and builds
 * a typeface from the first file that opens.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** Makes a typeface from the first found font of a fetch, read from its file. */
public final class TypefaceFactory {

    public final Typeface createFromFontInfo(Context context, FontResult[] fonts) {
        for (FontResult font : fonts) {
            if (font.resultCode != 0 || font.uri == null) {
                continue;
            }
            // The descriptor is closed once the typeface is built. A null descriptor moves on to
            // the next font.
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.uri, "r")) {
                if (pfd != null) {
                    return new Typeface.Builder(pfd.getFileDescriptor()).build();
                }
            } catch (IOException | RuntimeException e) {
                // Any error ends the search with null and does not try later fonts.
                return null;
            }
        }
        return null;
    }
}
