package app.ui;

/** Writes a store's data. */
public interface DataWriter {
}
