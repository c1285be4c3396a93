/*
 * Holds two values in final fields. Equality, hash and text are all built from both members, and
 * either member may be null, so equal pairs work as map or set keys.
 */
package app.ui;

import java.util.Objects;

/** Two values together. */
public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair2 && Objects.equals(first, ((Pair2) other).first) && Objects.equals(second, ((Pair2) other).second);
    }

    @Override
    public int hashCode() {
        // A null member hashes as 0, so (null, null) hashes to 0 and equals any other (null,
        // null).
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
