package app.ui;

/** The flag values that SingletonProvider shares. */
public final class ValueCache implements ValueBox {
}
