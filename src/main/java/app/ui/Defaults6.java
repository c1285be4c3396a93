/*
 * Computes default values once, when the class is initialised. defaultSpec is a padding built from
 * Sizes.first and Sizes.second with zero in the other two slots. defaultSize is copied from
 * Sizes.base, and defaultTypography is Arrangements.Center.
 */
package app.ui;

public abstract class Defaults6 {
    public static final PaddingImpl defaultSpec;
    public static final float defaultSize;
    public static final FlowLayoutArrangement defaultTypography;

    static {
        float small = Spacing.small;
        // the result of this call is not used
        BoxModifiers.createPadding(small, Spacing.medium, small, 0.0f, 8);
        defaultSpec = BoxModifiers.createPadding(Sizes.first, 0f, Sizes.second, 0f, 10);
        defaultSize = Sizes.base;
        defaultTypography = Arrangements.Center;
    }
}
