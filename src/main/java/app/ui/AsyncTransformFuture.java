package app.ui;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import app.ui.gh;

public final class AsyncTransformFuture extends FutureTaskBase {
    @Override
    public Object transform(Object function, Object input) throws IOException {
        gh asyncFunction = (gh) function;
        ListenableFuture futureApply = asyncFunction.apply(input);
        TableSets.checkFutureNotNull(futureApply, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
        return futureApply;
    }

    @Override
    public void setResult(Object result) {
        setFuture((ListenableFuture) result);
    }

    public AsyncTransformFuture(ListenableFuture listenableFuture, Object function) {
        super(listenableFuture, function);
    }
}
