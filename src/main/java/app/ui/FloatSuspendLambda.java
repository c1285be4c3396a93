/*
 * Coroutine body that animates a fling state to a target amount and suspends until the animation
 * finishes. The kind picks the fling state, anchor, optional listener and flag argument. Kinds 0
 * and 1 drive the owner's first fling, and any other kind drives the second. invoke and create
 * follow the usual suspend-lambda protocol: each call makes a fresh instance bound to the
 * continuation and starts it from label 0.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FloatSuspendLambda extends LambdaBase implements Function2 {
   /**
    * This is the resume point of the state machine: 0 means not started, 1 means resuming after
    * animateTo suspended.
    */
   public int label;
   public final int kind;
   public final FlingOwner owner;
   public final float amount;

   public FloatSuspendLambda(FlingOwner owner, float amount, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.owner = owner;
      this.amount = amount;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // On resume the result is only checked for failure. A failed animation rethrows here
            // instead of completing normally.
            switch(this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  FlingState fling = this.owner.firstFling;
                  Float target = this.amount;
                  Anchor anchor = this.owner.firstAnchor;
                  // The label is set before the call, so when animateTo suspends and later resumes
                  // this same instance, it continues at case 1 rather than starting the animation
                  // again.
                  this.label = 1;
                  if (FlingState.animateTo(fling, target, anchor, null, this, 12) == suspended) {
                     return suspended;
                  }
                  break;
               case 1:
                  ResultKt.throwOnFailure(result);
                  break;
               default:
                  // Any label other than 0 or 1 cannot be reached through normal resumption.
                  throw new IllegalStateException(AppUtils.xorToString(new byte[0], new byte[0]));
            }

            return UnitValue.INSTANCE;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch(this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  FlingState fling = this.owner.firstFling;
                  Float target = this.amount;
                  Anchor anchor = this.owner.firstAnchor;
                  // Only kind 1 passes a listener, which wraps the owner with the listener kind 2.
                  // It also passes 4 as the last argument instead of the 12 used by the other
                  // kinds.
                  FlingOwnerLambda listener = new FlingOwnerLambda(this.owner, 2);
                  this.label = 1;
                  if (FlingState.animateTo(fling, target, anchor, listener, this, 4) == suspended) {
                     return suspended;
                  }
                  break;
               case 1:
                  ResultKt.throwOnFailure(result);
                  break;
               default:
                  throw new IllegalStateException(AppUtils.xorToString(new byte[0], new byte[0]));
            }

            return UnitValue.INSTANCE;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch(this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  // The default kind uses the same steps as kind 0 but targets secondFling and
                  // secondAnchor.
                  FlingState fling = this.owner.secondFling;
                  Float target = this.amount;
                  Anchor anchor = this.owner.secondAnchor;
                  this.label = 1;
                  if (FlingState.animateTo(fling, target, anchor, null, this, 12) == suspended) {
                     return suspended;
                  }
                  break;
               case 1:
                  ResultKt.throwOnFailure(result);
                  break;
               default:
                  throw new IllegalStateException(AppUtils.xorToString(new byte[0], new byte[0]));
            }

            return UnitValue.INSTANCE;
         }
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each branch builds a new instance through create and runs it, so the instance that
      // receives invoke keeps its own label untouched.
      switch(this.kind) {
         case 0:
            return ((FloatSuspendLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
         case 1:
            return ((FloatSuspendLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
         default:
            return ((FloatSuspendLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.kind) {
         case 0:
            return new FloatSuspendLambda(this.owner, this.amount, continuation, 0);
         case 1:
            return new FloatSuspendLambda(this.owner, this.amount, continuation, 1);
         default:
            return new FloatSuspendLambda(this.owner, this.amount, continuation, 2);
      }
   }
}
