package app.ui;

/** The plain one of the three kinds that ProvidedLocals holds. */
public final class PlainLocal {
}
