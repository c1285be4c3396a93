/*
 * Loads a bitmap in two decodes: the first reads only the picture's bounds, the second decodes
 * pixels with a power-of-two sample size picked from those bounds. decode reads a file when the
 * source names one, else opens the source as an asset.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

// Decodes a picture (a file path, else an asset path) scaled down to about size pixels a side.
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap load(int size, Context context, String source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(context, source, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Doubles the sample while both halved sides still reach size, e.g. 1000x800 with size 200
        // stops at 4, giving 250x200; a size of 0 or less keeps 1.
        while (size > 0 && bounds.outWidth / (sample * 2) >= size && bounds.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        return decode(context, source, options);
    }

    private static Bitmap decode(Context context, String source, BitmapFactory.Options options) throws IOException {
        // A path that is not an existing file falls through to the assets.
        if (new File(source).isFile()) {
            return BitmapFactory.decodeFile(source, options);
        }
        try (InputStream in = context.getAssets().open(source)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
