package app.ui;

/** Provides a value. */
public interface ValueProvider {
    Object get();
}
