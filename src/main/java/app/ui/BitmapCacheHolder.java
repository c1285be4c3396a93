/*
 * Process-wide singleton that serves bitmaps from a shared LRU cache keyed by string.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCacheHolder {
    public static final BitmapCacheHolder INSTANCE = new BitmapCacheHolder();
    /** The monitor getBitmap holds; whoever evicts the caches holds it too. */
    public static final Object lock = INSTANCE;
    public static final BitmapLruCache bitmapCache = new BitmapLruCache(65536);
    public static final LruCache memoryCache = new LruCache(4096);

    /**
     * This method is synchronized on INSTANCE, which is the same object as lock, so a lookup
     * cannot interleave with code holding lock. A null key is rejected before the lookup.
     */
    public final synchronized Bitmap getBitmap(String key) {
        Intrinsics.checkNotNullParameter(key, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        return (Bitmap) bitmapCache.get(key);
    }
}
