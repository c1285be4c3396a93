/*
 * Builds its coroutine context lazily from a base context and caches it in a volatile field, using
 * double-checked locking on lock, which is the holder itself. The cache holds null (never built),
 * sentinel (cleared before it was built) or a built context. clearCache, run on cancel or error,
 * either stores the sentinel or cancels the built context with a CancelAction.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LazyContextHolder implements CoroutineScope, LifecycleListener {
  public static final Sentinel sentinel = new Sentinel(0);
  public final Context2 context;
  public final LazyContextHolder lock;
  public volatile Context2 cached;

  @Override
  public final void onComplete() {
  }

  public LazyContextHolder(Context2 ctx) {
    this.context = ctx;
    this.lock = this;
  }

  public final void clearCache() {
    synchronized (this.lock) {
      Context2 ctx = this.cached;
      if (ctx == null) {
        this.cached = sentinel;
      } else {
        CancelAction cancelAction = new CancelAction(0);
        CoroutineUtils.cancelContext(ctx, cancelAction);
      }
    }
  }

  @Override
  public final void onCancel() {
    clearCache();
  }

  @Override
  public final void onError() {
    clearCache();
  }

  @Override
  public final Context2 getContext() {
    Context2 current = this.cached;
    // Once a real context is cached this lock-free path is skipped; the relay element is made
    // outside the lock and is discarded if another thread has already built a context.
    if (current == null || current == sentinel) {
      PersistentState state = (PersistentState) this.context.get(PersistentState.KEY);
      Context2 relayCtx;
      if (state != null) {
        relayCtx = new ExceptionRelay(state, this);
      } else {
        relayCtx = Density.EMPTY;
      }

      synchronized (this.lock) {
        current = this.cached;
        if (current == null) {
          Context2 base = this.context;
          JobElement parentJob = (JobElement) base.get(ContextKeys.JOB);
          current = base.plus((Context2)(new ChildContext(parentJob))).plus(Density.EMPTY).plus(relayCtx);
        } else if (current == sentinel) {
          Context2 base = this.context;
          JobElement parentJob = (JobElement) base.get(ContextKeys.JOB);
          ChildContext child = new ChildContext(parentJob);
          CancelAction cancelAction = new CancelAction(0);
          child.setCancelAction(cancelAction);
          current = base.plus(child).plus(Density.EMPTY).plus(relayCtx);
        }

        this.cached = current;
      }
    }

    Intrinsics.checkNotNull(current);
    return current;
  }
}
