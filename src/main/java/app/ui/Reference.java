/*
 * An immutable pair of ints compared by value, so it works as a map key or set member.
 */
package app.ui;

/** A serialized FName: the name-map index and the instance number (0 = no suffix). */
public final class Reference {
    public final int first;
    public final int second;

    public Reference(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reference)) return false;
        Reference that = (Reference) other;
        return first == that.first && second == that.second;
    }

    @Override
    public int hashCode() {
        // Example: (2, 5) hashes to 2*31+5 = 67; other pairs such as (0, 67) share that hash, and
        // equals tells them apart.
        return first * 31 + second;
    }

    @Override
    public String toString() {
        return "Reference(first=" + first + ", second=" + second + ")";
    }
}
