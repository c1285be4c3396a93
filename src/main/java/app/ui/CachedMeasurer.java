package app.ui;

import java.util.function.Supplier;

/** Holds the shape that a provider currently gives and the last outline made from it, with the size, direction and density it was made for. */
public final class CachedMeasurer {
    public final Supplier provider;
    public final CachedMeasurePolicy shape;
    public OutlineShape measurePolicy;
    public Outline outline;
    public long size = Size.UNSPECIFIED;
    public LayoutDirection2 layoutDirection;
    public Float density;

    public CachedMeasurer(Supplier provider) {
        this.provider = provider;
        this.shape = new CachedMeasurePolicy(this);
    }
}
