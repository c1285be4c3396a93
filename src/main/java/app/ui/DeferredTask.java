package app.ui;

import android.util.Log;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Work run later for its target. Kind 9: an ExecutorListener's cancel listener is told. Kind 19: once the target future is done, its failure is logged, not lost. */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 9) {
            ((CanceledListener) ((ExecutorListener) this.target).callback).onCanceled();
        } else if (this.kind == 19) {
            try {
                Futures.getDone((Future) this.target);
            } catch (ExecutionException | CancellationException e) {
                Log.w("app.ui", "Task failed", e);
            }
        }
    }
}
