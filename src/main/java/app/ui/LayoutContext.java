/*
 * Supplies density, layout direction and a long timestamp to layout code.
 */
package app.ui;

public interface LayoutContext {
    Density3 density();

    LayoutDirection2 getLayoutDirection();

    long timestamp();
}
