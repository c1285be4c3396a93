package app.ui;

import com.google.common.util.concurrent.ListenableFuture;

/** A future that hands its calls on to another one. */
public abstract class ForwardingFutureBase implements ListenableFuture {
}
