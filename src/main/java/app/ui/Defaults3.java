package app.ui;

public abstract class Defaults3 {
    public static final float DEFAULT_ELEVATION = 16;
    public static final PaddingSpec ZERO_PADDING = new PaddingSpec(0, 0, 0, 0);

    public static final et rememberCachedPair(
            final int changed,
            final int defaultsMask,
            final long color,
            final q20 composer) {
        long resolvedColor;
        if ((defaultsMask & 0x1) != 0x0) {
            resolvedColor = ((ny) ((rw0) composer).j(DensityLocal.LOCAL)).i();
        } else {
            resolvedColor = color;
        }
        final long secondaryColor = ((ny) ((rw0) composer).j(DensityLocal.LOCAL)).d();
        final boolean invalid = ((rw0) composer).e(resolvedColor) | ((rw0) composer).e(secondaryColor);
        final Object cached = ((rw0) composer).Q();
        if (invalid || cached == q20.a.getEmpty()) {
            final et colors = new et(resolvedColor, secondaryColor);
            ((rw0) composer).o0(colors);
            return colors;
        }
        return (et) cached;
    }
}
