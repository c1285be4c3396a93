/*
 * Result variant carrying one error message, compared and hashed by that message alone.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

// ErrorState holds an error message string
public final class ErrorState implements ResolveResult {
    public final String message;

    public ErrorState(String message) {
        // A null message fails here, which lets hashCode call message.hashCode() without a null
        // check.
        Intrinsics.checkNotNull(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;
        ErrorState that = (ErrorState) other;
        return Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Error(message=...).
        return TextConcat.join("Error(message=", this.message, ")");
    }
}
