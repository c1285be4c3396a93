/*
 * Bridges a scoped coroutine's completion back to the caller's continuation. An atomic three-state
 * decision field makes sure only one path handles the result. Once the decision is 1, afterResume
 * and afterCompletion resume the intercepted delegate with cancellation support. A completion seen
 * while the decision is still 0 only flips it to 2 and returns.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableResumption extends ScopeCoroutine {
  /**
   * Atomic accessor for the decision field, created by field name in the static block. Renaming
   * that field makes class initialization fail.
   */
  public static final AtomicIntegerFieldUpdater DECISION_UPDATER;

  // 0: undecided; 1: resume goes through the delegate; 2: resumed while undecided
  private volatile int _decision$volatile;

  @Override
  public void afterCompletion(Object state) {
    this.afterResume(state);
  }

  @Override
  public final void afterResume(Object value) {
    int currentDecision;
    AtomicIntegerFieldUpdater updater;
    do {
      updater = DECISION_UPDATER;
      currentDecision = updater.get(this);
      if (currentDecision == 0) {
        // Jumps to the loop condition, which tries to move 0 to 2. If it loses that race, the loop
        // rereads the decision.
        continue;
      } else if (currentDecision == 1) {
        Continuation delegate = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(uCont);
        // The value is unwrapped before resuming, so the delegate receives the recovered result
        // and not the stored state object.
        Object unwrapped = ResultBox.recoverResult(value);
        DispatchedContinuationKt.resumeCancellableWith(delegate, unwrapped, null);
        return;
      } else {
        throw new IllegalStateException("Already resumed");
      }
    } while (!updater.compareAndSet(this, 0, 2));
  }

  public CancellableResumption(Continuation delegate, CoroutineContext context) {
    super(context, delegate);
  }

  static {
    DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            CancellableResumption.class, "_decision$volatile");
  }
}
