/*
 * A shared DefaultEntry built with 0, created once when the class loads.
 */
package app.ui;

public abstract class DefaultHolder {
    static {
        EMPTY = new DefaultEntry(0);
    }

    public static final DefaultEntry EMPTY;
}
