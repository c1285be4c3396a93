/*
 * Continuation for a suspending collect call on AbstractFlow: on resume it stores the result,
 * sets the sign bit of flags, and re-enters owner.collect with itself and a null first argument.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class SuspendContinuation5 extends ContinuationImpl {
  public Object result;
  public int flags;
  public Object value;
  public SafeCollector collectorState;
  public final AbstractFlow owner;

  public SuspendContinuation5(AbstractFlow owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.collect(null, this);
  }
}
