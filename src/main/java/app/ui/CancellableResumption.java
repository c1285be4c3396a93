package app.ui;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableResumption extends ScopedCoroutine {
  /**
   * The updater is bound to the field by its name string, so renaming _decision$volatile makes
   * class initialization fail.
   */
  public static final AtomicIntegerFieldUpdater DECISION_UPDATER;

  // 0: undecided; 1: resume goes through the delegate; 2: resumed while undecided
  private volatile int _decision$volatile;

  @Override
  public void handleCompletion(Object state) {
    this.handleResume(state);
  }

  @Override
  public final void handleResume(Object value) {
    int currentDecision;
    AtomicIntegerFieldUpdater updater;
    do {
      updater = DECISION_UPDATER;
      currentDecision = updater.get(this);
      if (currentDecision == 0) {
        // continue jumps to the loop condition, which moves 0 to 2 by CAS. If another thread
        // changed the state first, the loop reads it again.
        continue;
      } else if (currentDecision == 1) {
        Continuation delegate = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(innerContinuation);
        Object unwrapped = ResultBox.recoverResult(value);
        ResumeDispatch.resumeCancellable(unwrapped, delegate);
        return;
      } else {
        // Any state other than 0 and 1, including 2 after an earlier resume, throws.
        throw new IllegalStateException("Already resumed");
      }
    } while (!updater.compareAndSet(this, 0, 2));
  }

  public CancellableResumption(Continuation delegate, ExecutionContext context) {
    super(delegate, context);
  }

  static {
    DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            CancellableResumption.class, "_decision$volatile");
  }
}
