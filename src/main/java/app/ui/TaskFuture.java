/*
 * Abstract FutureTask whose callable returns null, so running it completes with a null result.
 */
package app.ui;

import java.util.concurrent.FutureTask;

public abstract class TaskFuture extends FutureTask {
    protected TaskFuture() {
        super(() -> null);
    }
}
