package app.ui;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

/** Kind 2 fetches the fallback uri that it is given; kind 1 passes a result on. */
public final class RetryCallback implements FutureTransform {
    public final FetchTask task;
    public final int kind;

    public RetryCallback(FetchTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object argument) throws Exception {
        if (this.kind == 2) {
            return FutureUtils.successFuture(this.task.fetch((Uri) argument));
        }
        return FutureUtils.successFuture(argument);
    }
}
