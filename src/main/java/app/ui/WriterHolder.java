package app.ui;

/** Holds the writer that a store writes with. */
public interface WriterHolder {
    DataWriter getWriter();
}
