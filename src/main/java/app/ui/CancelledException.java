package app.ui;

import java.util.concurrent.CancellationException;

/** Thrown by a flow collector to end the collection early; owner tells which collector ended it. */
public final class CancelledException extends CancellationException {
    public final transient Object owner;

    public CancelledException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /** An early end that no collector owns (kind kept for the caller's switch). */
    public CancelledException(int kind, String message) {
        super(message);
        this.owner = null;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
