/*
 * Continuation frame for QqFlashResolver.resolve. When resumed, it stores the incoming result, ORs
 * the sign bit into label and calls resolve again with null arguments, passing itself as the
 * continuation.
 */
package app.ui;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public String savedValue;
   public Object result;
   public int label;
   public final QqFlashResolver target;

   public ResumeContinuation(QqFlashResolver target, ContinuationImpl completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Only the sign bit is added; the lower label bits are kept as they were.
      this.label |= Integer.MIN_VALUE;
      return this.target.resolve((Context)null, (String)null, (String)null, this);
   }
}
