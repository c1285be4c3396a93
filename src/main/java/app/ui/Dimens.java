/*
 * Fixed spacing constants set once when the class loads; medium, large and extra large are 3, 4
 * and 7 times base.
 */
package app.ui;

public abstract class Dimens {
    public static final float SpacingLarge;
    public static final float SpacingXLarge;
    public static final float SpacingMedium;
    /** The base step of the spacings (dp). */
    public static final float base = 8.0f;

    static {
        SpacingLarge = (float) 32.0;
        SpacingXLarge = (float) 56.0;
        SpacingMedium = (float) 24.0;
    }
}
