/*
 * Holds the outcome of a run as an exit code plus standard output and error text, and gives it
 * value semantics. equals, hashCode and toString all read the same three fields, so two results
 * with the same code and texts compare and hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CommandResult {
    public final int exitCode;
    public final String stdout;
    public final String stderr;

    public CommandResult(int exitCode, String stdout, String stderr) {
        AppUtils.xorToString(
                new byte[]{},
                new byte[]{}
        );
        AppUtils.xorToString(
                new byte[]{},
                new byte[]{}
        );
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
    }

    /**
     * Passes stdout first and stderr second to StringUtils.concat; no separator is added here.
     */
    public final String combinedOutput() {
        return StringUtils.concat(stdout, stderr);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommandResult)) {
            return false;
        }
        CommandResult that = (CommandResult) other;
        if (this.exitCode != that.exitCode) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so null output texts compare without
        // throwing.
        if (!Intrinsics.areEqual(this.stdout, that.stdout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stderr, that.stderr)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int prime = Integer.hashCode(this.exitCode);
        int result = prime * 31;
        int hash = ValueUtils.combineHashWithString(this.stdout, result, 31);
        // Unlike equals, this dereferences stderr directly, so hashing requires a non-null stderr.
        return this.stderr.hashCode() + hash;
    }

    public final String toString() {
        return StringUtils.appendAndBuild(
                new StringBuilder("CommandResult(exitCode=").append(this.exitCode).append(", stdout=").append(this.stdout).append(", stderr="),
                this.stderr,
                ")"
        );
    }
}
