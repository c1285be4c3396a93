/*
 * Future stage that applies a Guava Function to the upstream result and completes itself with the
 * function's output via set.
 */
package app.ui;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedFutureTask extends FutureTaskBase {
    @Override
    public final Object transform(Object obj, Object obj2) {
        // obj is the function and obj2 is its input.
        return ((Function) obj).apply(obj2);
    }

    @Override
    public final void setResult(Object obj) {
        set(obj);
    }

    public ChainedFutureTask(ListenableFuture listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }
}
