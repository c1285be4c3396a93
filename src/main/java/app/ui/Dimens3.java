/*
 * Holds a single shared zero dimension as a float constant.
 */
package app.ui;

public abstract class Dimens3 {
    public static final float ZERO;

    static {
        ZERO = (float) 0.0;
    }
}
