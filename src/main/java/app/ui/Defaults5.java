/*
 * Exposes a zero default flag value and calls Advance.create(0, 0, 5) once, when the class loads.
 */
package app.ui;

public abstract class Defaults5 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Advance.create(0, 0, 5);
    }
}
