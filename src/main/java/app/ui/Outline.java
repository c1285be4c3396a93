package app.ui;

/** The outline of a shape at one size: a rectangle, a rounded rectangle or a general path. */
public abstract class Outline {
    public abstract Bounds getBounds();
}
