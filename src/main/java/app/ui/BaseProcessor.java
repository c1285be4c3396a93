package app.ui;

/** Processes a cursor and hands it on. */
public abstract class BaseProcessor {
    public abstract Cursor2 process(Cursor2 cursor);
}
