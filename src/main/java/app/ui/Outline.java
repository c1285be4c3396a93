package app.ui;

/** The outline of a shape at one size: a rectangle, a rounded rectangle or a general path. */
public abstract class Outline {
    public abstract Bounds getBounds();

    /** Throws when a size or count that must not be negative is. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
