/*
 * A placement scope built from the parent's width, layout direction and density, which placement
 * code reads through the overridden getters.
 */
package app.ui;

/** The scope a layout places its children in: the parent's width and direction, for right-to-left mirroring. */
public final class PlacementScope extends LayoutPlaceable {
    public final int parentWidth;
    public final LayoutDirection2 layoutDirection;
    public final Density3 density;

    public PlacementScope(int parentWidth, LayoutDirection2 layoutDirection, Density3 density) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
        this.density = density;
        // The scope counts as attached as soon as it is made.
        this.attached = true;
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public int getMeasuredWidth() {
        return parentWidth;
    }

    /**
     * Density and font scale are read from the given density object at each call, not copied.
     */
    @Override
    public float density() {
        return density.density();
    }

    @Override
    public float fontScale() {
        return density.fontScale();
    }
}
