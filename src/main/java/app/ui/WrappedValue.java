package app.ui;

/** A value that a NodeWrapper holds. */
public interface WrappedValue {
}
