/*
 * A failure result that wraps the Throwable that closed the source.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Closed extends FailureResult {
    public final Throwable cause;

    public Closed(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual accepts null, so two Closed values with null causes are equal.
        return (obj instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) obj).cause);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0, which matches the null-safe equals.
        return th != null ? th.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}
