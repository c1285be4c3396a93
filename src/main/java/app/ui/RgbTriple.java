/*
 * Holds three mutable int color channels, all starting at zero; the int constructor ignores its
 * argument.
 */
package app.ui;

public final class RgbTriple {

    public int red = 0;
    public int green = 0;
    public int blue = 0;

    public RgbTriple() {}

    public RgbTriple(int i) {}
}
