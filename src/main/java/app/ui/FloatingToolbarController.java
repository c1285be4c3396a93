/*
 * Toolbar host bound to a view. It keeps a position provider, a supplier of menu actions, and
 * three ActionModeHandler instances built with modes 0, 1 and 2, the first wrapped in a
 * StateObserver. Show requests run one at a time under a SuspendMutex.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.ActionMode;
import android.view.View;

public final class FloatingToolbarController implements ToolbarHost {
   public final View view;
   public final Function1 positionProvider;
   public final Function0 menuActions;
   public final SuspendMutex mutex;
   public ToolbarCallback callback;
   public ActionMode actionMode;
   public Runnable pendingHide;
   public final StateObserver shownState;
   public final ActionModeHandler showAction;
   public final ActionModeHandler hideAction;

   public FloatingToolbarController(View view, Function1 positionProvider, Function0 menuActions) {
      super();
      this.view = view;
      this.positionProvider = positionProvider;
      this.menuActions = menuActions;
      this.mutex = new SuspendMutex();
      this.shownState = new StateObserver(new ActionModeHandler(this, 0));
      this.showAction = new ActionModeHandler(this, 1);
      this.hideAction = new ActionModeHandler(this, 2);
   }

   @Override
   public final Object showToolbar(ToolbarRequest request, kotlin.coroutines.Continuation continuation) {
      // The ToolbarTask runs while the mutex is held. If it suspends, the suspension marker goes
      // back to the caller; otherwise the call completes with Unit.
      Object result = SuspendMutex.runLocked(this.mutex, new ToolbarTask(this, request, null, 0), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitValue.INSTANCE;
      }
   }
}
