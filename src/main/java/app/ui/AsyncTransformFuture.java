/*
 * Future step whose transform applies an AsyncFunction to the input and whose setResult passes the
 * returned ListenableFuture to setFuture. A null return from the function is rejected by Guava's
 * checkNotNull with a NullPointerException whose message includes the function.
 */
package app.ui;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import com.google.common.util.concurrent.AsyncFunction;

public final class AsyncTransformFuture extends FutureTaskBase {
    @Override
    public Object transform(Object function, Object input) throws Exception {
        AsyncFunction asyncFunction = (AsyncFunction) function;
        ListenableFuture futureApply = asyncFunction.apply(input);
        com.google.common.base.Preconditions.checkNotNull(futureApply, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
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
