package app.ui;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A future completed from the outside: by a result, a failure, a cancellation or another future. */
public class ListNode extends AbstractFuture {
    public boolean setResult(Object value) {
        return set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    /** Completes this future as the given one completes. */
    public final boolean attach(ListenableFuture future) {
        return setFuture(future);
    }
}
