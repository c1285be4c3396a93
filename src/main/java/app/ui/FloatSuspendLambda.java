package app.ui;

public final class FloatSuspendLambda extends LambdaBase implements Function2 {
   public int label;
   public final int kind;
   public final FlingOwner owner;
   public final float amount;

   public FloatSuspendLambda(FlingOwner owner, float amount, Continuation4 continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.owner = owner;
      this.amount = amount;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
         case 0: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            switch(this.label) {
               case 0:
                  ResultUnwrapper.throwOnFailure(result);
                  FlingState fling = this.owner.firstFling;
                  Float target = this.amount;
                  Anchor anchor = this.owner.firstAnchor;
                  this.label = 1;
                  if (FlingState.animateTo(fling, target, anchor, null, this, 12) == suspended) {
                     return suspended;
                  }
                  break;
               case 1:
                  ResultUnwrapper.throwOnFailure(result);
                  break;
               default:
                  throw new IllegalStateException(AppUtils.xorToString(new byte[0], new byte[0]));
            }

            return UnitValue.INSTANCE;
         }
         case 1: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            switch(this.label) {
               case 0:
                  ResultUnwrapper.throwOnFailure(result);
                  FlingState fling = this.owner.firstFling;
                  Float target = this.amount;
                  Anchor anchor = this.owner.firstAnchor;
                  FlingOwnerLambda listener = new FlingOwnerLambda(this.owner, 2);
                  this.label = 1;
                  if (FlingState.animateTo(fling, target, anchor, listener, this, 4) == suspended) {
                     return suspended;
                  }
                  break;
               case 1:
                  ResultUnwrapper.throwOnFailure(result);
                  break;
               default:
                  throw new IllegalStateException(AppUtils.xorToString(new byte[0], new byte[0]));
            }

            return UnitValue.INSTANCE;
         }
         default: {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            switch(this.label) {
               case 0:
                  ResultUnwrapper.throwOnFailure(result);
                  FlingState fling = this.owner.secondFling;
                  Float target = this.amount;
                  Anchor anchor = this.owner.secondAnchor;
                  this.label = 1;
                  if (FlingState.animateTo(fling, target, anchor, null, this, 12) == suspended) {
                     return suspended;
                  }
                  break;
               case 1:
                  ResultUnwrapper.throwOnFailure(result);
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
      switch(this.kind) {
         case 0:
            return ((FloatSuspendLambda)this.create((CoroutineScope)scope, (Continuation4)continuation)).invokeSuspend(UnitValue.INSTANCE);
         case 1:
            return ((FloatSuspendLambda)this.create((CoroutineScope)scope, (Continuation4)continuation)).invokeSuspend(UnitValue.INSTANCE);
         default:
            return ((FloatSuspendLambda)this.create((CoroutineScope)scope, (Continuation4)continuation)).invokeSuspend(UnitValue.INSTANCE);
      }
   }

   @Override
   public final Continuation4 create(Object value, Continuation4 continuation) {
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
