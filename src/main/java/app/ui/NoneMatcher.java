/*
 * Provides a Guava CharMatcher singleton, NONE, that rejects every character.
 */
package app.ui;

public final class NoneMatcher extends com.google.common.base.CharMatcher {
    public static final NoneMatcher NONE = new NoneMatcher();

    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}
