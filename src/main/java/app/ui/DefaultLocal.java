package app.ui;

/** The default one of the three kinds that ProvidedLocals holds. */
public final class DefaultLocal {
}
