package app.ui;

/** A value that may be there: the hermetic flag overrides file, then the overrides read from it. */
public interface Overrides {
    boolean isReady();

    Object getValue();
}
