/*
 * Holds one range constant spanning 101000 to 107999.
 */
package app.ui;

public final class ReportCodes {
    public static final LongRange2 CODE_RANGE = new LongRange2(101000L, 107999L);
}
