/*
 * Holds a composition local whose default is a fresh LocalConfig, and two shared unset
 * IndicationSpec values that differ only in their flag. of builds a spec from a float and flag
 * bits.
 */
package app.ui;

public abstract class SharedFloatValues {
    public static final CompositionLocal EMPTY_VALUE = new CompositionLocal(() -> new LocalConfig());
    public static final IndicationSpec UNSET_CONSUMED;
    public static final IndicationSpec UNSET;

    static {
        long j = ColorDefaults.UNSPECIFIED;
        UNSET_CONSUMED = new IndicationSpec(Float.NaN, j, true);
        UNSET = new IndicationSpec(Float.NaN, j, false);
    }

    public static final IndicationSpec of(float f, int i) {
        // Bit 0 sets the boolean flag, and bit 1 replaces f with NaN.
        boolean z = (i & 1) != 0;
        if ((i & 2) != 0) {
            f = Float.NaN;
        }
        long j = ColorDefaults.UNSPECIFIED;
        // The colour is always UNSPECIFIED, so the test depends on f alone. An unset f reuses a
        // shared instance instead of allocating a new one.
        if (DpValues.areEqual(f, Float.NaN) && ColorDefaults.colorsEqual(j, j)) {
            return z ? UNSET_CONSUMED : UNSET;
        }
        return new IndicationSpec(f, j, z);
    }
}
