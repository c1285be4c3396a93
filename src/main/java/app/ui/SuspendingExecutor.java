/*
 * Task runner that wraps each task in a SuspendTask2 bound to this executor and runs it through
 * ScopeRunner.runScoped. It also owns a SuspendMutex and a CancelCallback created with mode 0.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingExecutor implements TaskRunner {
   public final ActionHandler2 scope;
   public final SuspendMutex mutex;
   public final CancelCallback onCancel;

   public SuspendingExecutor(ActionHandler2 scope) {
      super();
      this.scope = scope;
      this.onCancel = new CancelCallback(this, 0);
      this.mutex = new SuspendMutex();
   }

   @Override
   public final Object execute(HdPackCoroutine task, kotlin.coroutines.Continuation continuation) {
      SuspendTask2 block = new SuspendTask2(this, task, null, 16);
      Object result = ScopeRunner.runScoped(block, continuation);
      // The suspension marker passes through when the scoped run suspends; otherwise the call
      // completes with Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitValue.INSTANCE;
      }
   }
}
