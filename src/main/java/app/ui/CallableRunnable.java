/*
 * Adapts a Callable to TimeSource: release() runs the callable, ignores its result, and rethrows
 * any exception it throws wrapped in a RuntimeException.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableRunnable extends TimeSource {
    public final Callable callable;

    public CallableRunnable(Callable callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final void release() {
        try {
            this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
