package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public String savedValue;
   public Object result;
   public int label;
   public final Autofill target;

   public ResumeContinuation(Autofill target, ContinuationImpl completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.target.resolveDownloadUrl((String)null, (String)null, (String)null, this);
   }
}
