/*
 * Holds two fixed float heights, a compact 26 and a regular 56.
 */
package app.ui;

public abstract class DimensionConstants {
    public static final float compactHeight = 26;
    public static final float regularHeight = 56;
}
