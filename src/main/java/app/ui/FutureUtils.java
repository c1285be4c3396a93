package app.ui;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Future helpers, on Guava's Futures. */
public final class FutureUtils {
    /** Waits for the future; a failure is thrown unchecked. */
    public static Object awaitResult(ListenableFuture future) {
        return Futures.getUnchecked(future);
    }

    public static ImmediateFuture successFuture(Object value) {
        return new ImmediateFuture(value);
    }

    public static ListNode failedFuture(Throwable failure) {
        ListNode future = new ListNode();
        future.setException(failure);
        return future;
    }

    /** On a failure of the given type, the fallback's future takes the input's place. */
    public static ListNode catching(ListenableFuture input, Class exceptionType, FutureTransform fallback, Executor executor) {
        ListNode future = new ListNode();
        future.attach(Futures.catchingAsync(input, exceptionType, fallback::apply, executor));
        return future;
    }

    /** The given future as a future of this package's kind. */
    public static ListNode wrap(ListenableFuture input) {
        ListNode future = new ListNode();
        future.attach(input);
        return future;
    }

    public static ListNode transformAsync(ListenableFuture input, FutureTransform next, Executor executor) {
        ListNode future = new ListNode();
        future.attach(Futures.transformAsync(input, next, executor));
        return future;
    }

    public static ListNode transform(ListenableFuture input, Function mapper, Executor executor) {
        ListNode future = new ListNode();
        future.attach(Futures.transform(input, mapper, executor));
        return future;
    }
}
