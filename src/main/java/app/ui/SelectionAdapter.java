package app.ui;

/** Receives the index that a tap selects. */
public interface SelectionAdapter {
    void select(int index);
}
