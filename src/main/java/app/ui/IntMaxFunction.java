/*
 * Shared function that takes two Numbers, truncates each to an int and returns the boxed larger
 * one.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** The larger of two ints. */
public final class IntMaxFunction implements Function2 {
    public static final IntMaxFunction MAX_FUNCTION = new IntMaxFunction();

    @Override
    public Object invoke(Object first, Object second) {
        return Math.max(((Number) first).intValue(), ((Number) second).intValue());
    }
}
