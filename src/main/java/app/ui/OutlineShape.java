package app.ui;

/** A shape: makes the outline that it has at a given size (packed floats), layout direction and density. */
public interface OutlineShape {
    Outline createOutline(long size, LayoutDirection2 layoutDirection, Density3 density);
}
