package app.ui;

public final class CachedMeasurePolicy implements OutlineProvider {
    public final CachedMeasurer cache;

    public CachedMeasurePolicy(CachedMeasurer cache) {
        this.cache = cache;
    }

    @Override
    public final ShapeOutline createOutline(long j, LayoutDirection2 layoutDirection, Density3 density) {
        Checks.requireNotNull(layoutDirection, "layoutDirection");
        Checks.requireNotNull(density, "density");
        CachedMeasurer cachedMeasurer = this.cache;
        OutlineProvider measurePolicy = (OutlineProvider) cachedMeasurer.provider.get();
        if (!Checks.areEqual(cachedMeasurer.measurePolicy, measurePolicy)) {
            cachedMeasurer.measurePolicy = measurePolicy;
            cachedMeasurer.outline = null;
        }
        if (!(this.cache.outline != null && PackedSize.areEqual(this.cache.size, j) && this.cache.layoutDirection == layoutDirection && Checks.areFloatsEqual(this.cache.density, density.getDensity()))) {
            CachedMeasurer cachedMeasurer2 = this.cache;
            cachedMeasurer2.size = j;
            cachedMeasurer2.layoutDirection = layoutDirection;
            cachedMeasurer2.density = density.getDensity();
            this.cache.outline = measurePolicy.createOutline(j, layoutDirection, density);
        }
        ShapeOutline outline = this.cache.outline;
        Checks.checkNotNull(outline);
        return outline;
    }
}
