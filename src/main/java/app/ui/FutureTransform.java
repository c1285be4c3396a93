package app.ui;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Turns a value into a future of the next step. */
public interface FutureTransform extends AsyncFunction {
    @Override
    ListenableFuture apply(Object argument) throws Exception;
}
