/*
 * Holds the constant NONE, set to 0 when the class initializes.
 */
package app.ui;

public abstract class ConstantsHolder {
    public static final int NONE;

    static {
        NONE = 0;
        new SlotMap(0);
    }
}
