/*
 * Continuation frame for Outline.execute, holding state, source, result and label between
 * resumptions.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
   public ValueHolder2 state;
   public Emitter source;
   public Object result;
   public int label;

   public SuspendContinuation4(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the top bit of label before re-entering Outline.execute with this frame.
      this.label |= Integer.MIN_VALUE;
      return Outline.execute(null, null, this);
   }
}
