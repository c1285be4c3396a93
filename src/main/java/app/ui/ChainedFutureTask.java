package app.ui;

import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedFutureTask extends FutureTaskBase {
    @Override
    public final Object applyFunction(Object obj, Object obj2) {
        return ((ApplyFunction) obj).apply(obj2);
    }

    @Override
    public final void setValue(Object obj) {
        complete(obj);
    }

    public ChainedFutureTask(ListenableFuture listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }
}
