package app.ui;

/** The ambient one of the three kinds that ProvidedLocals holds. */
public final class AmbientLocal {
}
