package app.ui;

/** Supplies a value on request. */
public interface Provider {
    Object get();
}
