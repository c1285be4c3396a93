/*
 * Suspension frame for ServiceHandler.process, keeping the saved handler, registry, pending
 * continuation and result across resumptions.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
   public ServiceHandler savedOwner;
   public Registry savedSession;
   public PendingContinuation savedChannel;
   public Object result;
   public int label;
   public final ServiceHandler owner;

   public ServiceContinuation(ServiceHandler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption. process is entered again with null for both
      // arguments and with this frame.
      this.label |= Integer.MIN_VALUE;
      return ServiceHandler.process(this.owner, null, null, this);
   }
}
