/*
 * Exposes CoreStyle.STANDARD as a shared default style constant.
 */
package app.ui;

public abstract class CoreDefaults2 {
    public static final CoreStyle DEFAULT_STYLE = CoreStyle.STANDARD;
}
