package app.ui;

import java.io.Serializable;

/**
 * A Guava Function that always returns null and behaves as a value object.
 */
public final class NullFunction implements com.google.common.base.Function, Serializable {
    @Override
    public final Object apply(Object obj) {
        // Ignores its input and returns null.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two NullFunction instances are equal, because the compared constants are both null.
        return obj instanceof NullFunction && com.google.common.base.Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // A fixed 0 matches the equality rule that all instances are equal.
        return 0;
    }

    @Override
    public final String toString() {
        return "Functions.constant(" + null + ")";
    }
}
