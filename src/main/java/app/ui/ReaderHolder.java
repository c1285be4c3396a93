package app.ui;

/** Holds a reader whose read is a suspend call; the caller passes its continuation (the compiled form of the call). */
public interface ReaderHolder {
    Reader getReader();

    interface Reader {
        Object read(Object continuation);
    }
}
