package app.ui;

/** The base of the held values (TimeValue is one); it calls for no members. */
public abstract class BaseValue {
}
