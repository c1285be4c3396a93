package app.ui;

import com.google.common.util.concurrent.ListenableFuture;

/** Starts work and gives its future. */
public interface FutureCallable {
    ListenableFuture call();
}
