package app.ui;

/** The qualifier of a TypeKey that has none. */
public @interface Unqualified {
}
