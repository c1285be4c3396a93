package app.ui;

/** Gives a position (x and y packed as in FloatValue), read each time it is needed. */
public interface OffsetProvider {
    long provide();
}
