/*
 * Holds two string flag suppliers from FlagFactory.DEFAULT, each given an index, a measurement
 * flag name and an empty default.
 */
package app.ui;

/** The flag values that SingletonProvider shares. */
public final class ValueCache implements ValueBox {
    public static final java.util.function.Supplier flag = FlagFactory.DEFAULT.typedString(0, "measurement.value_cache.flag", "");
    public static final java.util.function.Supplier value = FlagFactory.DEFAULT.typedString(1, "measurement.value_cache.value", "");
}
