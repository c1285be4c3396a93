/*
 * Fixes two defaults at class load: offset 0 and Advance.create(0, 0, 15).
 */
package app.ui;

public abstract class DefaultConstants {
    public static final int DEFAULT_OFFSET;
    public static final long DEFAULT_VALUE;

    static {
        DEFAULT_OFFSET = 0;
        DEFAULT_VALUE = Advance.create(0, 0, 15);
    }
}
