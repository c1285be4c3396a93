/*
 * ListenableFuture that forwards get, completion checks, listeners and toString to a
 * FutureDelegate, and holds its Owner only weakly so the future does not keep it alive. A
 * successful cancel also clears the owner's value and task and sets its result to null, as long as
 * the owner still exists.
 */
package app.ui;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class OwnedFuture implements ListenableFuture {
  public final WeakReference ownerRef;

  @Override
  public final Object get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  public final FutureDelegate delegate;

  @Override
  public final boolean isCancelled() {
    // Reads the delegate's state field directly; the future counts as cancelled only when that
    // state is a CancelState.
    return delegate.state instanceof CancelState;
  }

  @Override
  public final boolean isDone() {
    return delegate.isDone();
  }

  public OwnedFuture(Completer owner) {
    delegate = new FutureDelegate(this);
    this.ownerRef = new WeakReference(owner);
  }

  @Override
  public final String toString() {
    return delegate.toString();
  }

  @Override
  public final void addListener(Runnable runnable, Executor executor) {
    delegate.addListener(runnable, executor);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    Completer owner = (Completer)ownerRef.get();
    boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);

    // The owner is left untouched when cancel returns false, for example when the delegate has
    // already completed.
    if (cancelled && owner != null) {
      owner.value = null;
      owner.task = null;
      owner.result.set(null);
    }

    return cancelled;
  }

  @Override
  public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

}
