package app.ui;

/** A captured variable that a lambda reads and writes. */
public final class ValueRef {
    public Object value;
}
