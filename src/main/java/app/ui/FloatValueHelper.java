/*
 * Gives the render parameters' fields to callers and lazily holds one shared cache of render
 * effects keyed by their parameters.
 */
package app.ui;

import android.util.LruCache;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Reads a haze effect's parameters; cache keeps the render effects made, by their parameters. */
public final class FloatValueHelper {
    /**
     * The LruCache is created on the first read of the Lazy and keeps at most 50 entries, dropping
     * the least recently used.
     */
    public static final Lazy cache = LazyKt.lazy(() -> new LruCache<RenderEffectParams, RenderEffectBase>(50));

    private FloatValueHelper() {
    }

    public static float scale(RenderParams params) {
        return params.scale;
    }

    public static float radius(RenderParams params) {
        return params.blurRadius;
    }

    public static float saturation(RenderParams params) {
        return params.noiseFactor;
    }

    public static List tints(RenderParams params) {
        return params.tints;
    }
}
