/*
 * Names the two constants Width and Height, in that order.
 */
package app.ui;

public enum Dimension {
    Width,
    Height
}
