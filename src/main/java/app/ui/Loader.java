package app.ui;

/** Something loaded by a suspend call; the caller passes its continuation (the compiled form of the call). */
public interface Loader {
    Object load(Object continuation);
}
