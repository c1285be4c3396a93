/*
 * Immutable value pairing a delta with a count of strong matches, compared and hashed on both
 * fields.
 */
package app.ui;

public final class BpidCandidate {
    public final int delta;
    public final int strongMatches;

    public BpidCandidate(int delta, int strongMatches) {
        this.delta = delta;
        this.strongMatches = strongMatches;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BpidCandidate)) {
            return false;
        }
        BpidCandidate that = (BpidCandidate) other;
        return this.delta == that.delta && this.strongMatches == that.strongMatches;
    }

    @Override
    public final int hashCode() {
        // The hash is delta * 31 + strongMatches. For example, delta 2 with 5 strong matches gives
        // 67. Equal objects always get equal hashes.
        return Integer.hashCode(this.strongMatches) + (Integer.hashCode(this.delta) * 31);
    }

    @Override
    public final String toString() {
        return "BpidCandidate(delta=" + this.delta + ", strongMatches=" + this.strongMatches + ")";
    }
}
