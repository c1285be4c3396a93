package app.ui;

/** Supplies a value read on request (a flag or setting). */
public interface ValueSource {
    Object getValue();
}
