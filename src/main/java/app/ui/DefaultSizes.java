/*
 * Holds one text-unit constant, DEFAULT_LENGTH, set once at class load to TextUnits.sp(14).
 */
package app.ui;

public abstract class DefaultSizes {
    public static final long DEFAULT_LENGTH;

    static {
        TextUnits.sp(12);
        DEFAULT_LENGTH = TextUnits.sp(14);
    }
}
