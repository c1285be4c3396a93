/*
 * An IllegalArgumentException that keeps both a message and its cause.
 */
package app.ui;

public final class ArgumentFailure extends IllegalArgumentException {
    public ArgumentFailure(String str, Throwable th) {
        super(str, th);
    }
}
