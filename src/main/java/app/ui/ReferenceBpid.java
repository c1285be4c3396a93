/*
 * Immutable pair of raw and effective long values with value equality on both.
 */
package app.ui;

public final class ReferenceBpid {
    public final long raw;
    public final long effective;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferenceBpid)) {
            return false;
        }
        ReferenceBpid referenceBpid = (ReferenceBpid) obj;
        return this.raw == referenceBpid.raw && this.effective == referenceBpid.effective;
    }

    @Override
    public final int hashCode() {
        // Example: raw 1 and effective 2 hash to 1 * 31 + 2 = 33, since Long.hashCode of a small
        // non-negative long is the value itself.
        return Long.hashCode(this.effective) + (Long.hashCode(this.raw) * 31);
    }

    @Override
    public final String toString() {
        return "ReferenceBpid(raw=" + this.raw + ", effective=" + this.effective + ')';
    }

    public ReferenceBpid(long raw, long effective) {
        this.raw = raw;
        this.effective = effective;
    }
}
