/*
 * Memoizing shape wrapper. Each outline request first checks whether the provider now supplies a
 * different shape, then reuses the cached Outline unless size, layout direction or density
 * changed. All cache fields live in the shared CachedMeasurer, so every policy holding the same
 * measurer sees the same cache.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CachedMeasurePolicy implements OutlineShape {
    public final CachedMeasurer cache;

    public CachedMeasurePolicy(CachedMeasurer cache) {
        this.cache = cache;
    }

    @Override
    public final Outline createOutline(long j, LayoutDirection2 layoutDirection, Density3 density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        CachedMeasurer cachedMeasurer = this.cache;
        OutlineShape measurePolicy = (OutlineShape) cachedMeasurer.provider.get();
        // A new delegate clears the cached outline, so the check below forces a rebuild.
        if (!Intrinsics.areEqual(cachedMeasurer.measurePolicy, measurePolicy)) {
            cachedMeasurer.measurePolicy = measurePolicy;
            cachedMeasurer.outline = null;
        }
        // Example: two calls with equal size, direction and density return the same Outline object
        // and call the delegate only once.
        if (!(this.cache.outline != null && Size.areEqual(this.cache.size, j) && this.cache.layoutDirection == layoutDirection && Intrinsics.areEqual(this.cache.density, density.getDensity()))) {
            CachedMeasurer cachedMeasurer2 = this.cache;
            cachedMeasurer2.size = j;
            cachedMeasurer2.layoutDirection = layoutDirection;
            cachedMeasurer2.density = density.getDensity();
            this.cache.outline = measurePolicy.createOutline(j, layoutDirection, density);
        }
        Outline outline = this.cache.outline;
        Intrinsics.checkNotNull(outline);
        return outline;
    }
}
