/*
 * Shared function that takes two Numbers, truncates each to an int and returns the boxed smaller
 * one.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** The smaller of two ints. */
public final class IntMinFunction implements Function2 {
    public static final IntMinFunction MIN_FUNCTION = new IntMinFunction();

    @Override
    public Object invoke(Object first, Object second) {
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }
}
