/*
 * Spacing steps in dp, each a multiple of the 4 dp base.
 */
package app.ui;

/** Spacing steps in dp. */
public final class Spacing {
    public static final float base = 4.0f;
    public static final float small = 8.0f;
    public static final float medium = 16.0f;

    private Spacing() {
    }
}
