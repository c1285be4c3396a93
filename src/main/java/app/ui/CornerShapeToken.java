package app.ui;

/** The corner shapes of a theme that design tokens name; CornerFull rounds a side completely. */
public enum CornerShapeToken {
    CornerFull
}
