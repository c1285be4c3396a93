package app.ui;

/** Frees what it holds. */
public interface Releasable {
    void release();
}
