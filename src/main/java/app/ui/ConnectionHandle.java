package app.ui;

/** A connection that a plan finished. */
public interface ConnectionHandle {
}
