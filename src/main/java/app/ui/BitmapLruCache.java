package app.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Bitmaps by key, bounded by their size in kilobytes. */
public final class BitmapLruCache extends LruCache<String, Bitmap> {
    public BitmapLruCache(int maxKilobytes) {
        super(maxKilobytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount() / 1024;
    }
}
