/*
 * Outcome of a QuickBMS run: the command line used, its exit code and an optional error message.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Result of a QuickBMS run
public final class QuickBmsResult {
    public final boolean success;
    public final int exitCode;
    public final List<String> command;
    public final String errorMessage;

    public QuickBmsResult(List<String> command, String errorMessage, int exitCode) {
        this.exitCode = exitCode;
        this.command = command;
        this.errorMessage = errorMessage;
        // success is derived from the exit code and is true only for 0; for example, exit code 1
        // gives false.
        this.success = exitCode == 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuickBmsResult)) return false;
        QuickBmsResult that = (QuickBmsResult) other;
        // success is left out of equals, hashCode and toString because exitCode already determines
        // it.
        if (this.exitCode != that.exitCode) return false;
        if (!Intrinsics.areEqual(this.command, that.command)) return false;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.exitCode);
        // command is hashed directly and must not be null, while a null errorMessage counts as 0.
        result = result * 31 + this.command.hashCode();
        String err = this.errorMessage;
        result = result * 31 + (err == null ? 0 : err.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("QuickBmsResult(exitCode=");
        s.append(this.exitCode);
        s.append(", command=");
        s.append(this.command);
        s.append(", errorMessage=");
        // Appends the message and the closing parenthesis to finish the string.
        return StringUtils.appendAndBuild(s, this.errorMessage, ")");
    }
}
