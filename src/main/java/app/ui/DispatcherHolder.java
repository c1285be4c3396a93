/*
 * Exposes the medium, semi-bold and bold font weights as shared static constants.
 */
package app.ui;

public abstract class DispatcherHolder {
    public static final FontWeight medium = FontWeight.Medium;
    public static final FontWeight semiBold = FontWeight.SemiBold;
    public static final FontWeight bold = FontWeight.Bold;
}
