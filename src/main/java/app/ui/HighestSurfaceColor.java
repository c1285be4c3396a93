package app.ui;

/** Variant checks of a dynamic scheme that the colour roles' tone rules branch on. */
public final class HighestSurfaceColor {
    public static final HighestSurfaceColor INSTANCE = new HighestSurfaceColor();

    private HighestSurfaceColor() {
    }

    public boolean isMonochrome(DynamicScheme scheme) {
        return scheme.variant == SpecKind.MONOCHROME;
    }

    public static boolean isFidelityVariant(DynamicScheme scheme) {
        return scheme.variant == SpecKind.FIDELITY || scheme.variant == SpecKind.CONTENT;
    }
}
