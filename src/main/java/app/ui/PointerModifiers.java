/*
 * Value wrapper around an int of packed keyboard-modifier bits. Equality, hashing and text all
 * depend on that int alone.
 */
package app.ui;

public final class PointerModifiers {
    public final int packedValue;

    public PointerModifiers(int i) {
        this.packedValue = i;
    }

    /**
     * Two instances are equal exactly when their packed ints match; any other type, or null, gives
     * false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof PointerModifiers)) {
            return false;
        }
        if (this.packedValue == ((PointerModifiers) obj).packedValue) {
            z = true;
        }
        return z;
    }

    /**
     * The hash is taken from the same int that equals compares, so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
    }
}
