package app.ui;

/** A set of flag values. */
public interface ValueBox {
}
