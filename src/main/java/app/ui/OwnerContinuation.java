/*
 * Suspension frame for SessionOwner.runSession, holding the saved owner, session, flag and result
 * between resumptions.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public SessionOwner savedOwner;
   public Session savedSession;
   public boolean savedFlag;
   public Object result;
   public int label;
   public final SessionOwner owner;

   public OwnerContinuation(SessionOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call. ThresholdCollector.emit uses the same pattern: it
      // clears that bit and reuses the frame.
      this.label |= Integer.MIN_VALUE;
      return SessionOwner.runSession(this.owner, false, this);
   }
}
