/*
 * Zero-argument callback that runs a wrapped action depending on a captured boolean; every branch
 * returns UnitValue.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
   /**
    * Branch selector: id 0 runs the action only when condition is false, and every other id runs
    * it only when condition is true.
    */
   public final int $id;
   public final boolean condition;
   public final Function0 action;

   public ConditionalAction(boolean condition, Function0 action, int id) {
      this.$id = id;
      this.condition = condition;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Ids 1 to 4 and the default case share the same body, so any id other than 0 behaves the
      // same way.
      switch (this.$id) {
         case 0:
            if (!this.condition) {
               this.action.invoke();
            }

            result = UnitValue.INSTANCE;
            break;
         case 1:
            if (this.condition) {
               this.action.invoke();
            }

            result = UnitValue.INSTANCE;
            break;
         case 2:
            if (this.condition) {
               this.action.invoke();
            }

            result = UnitValue.INSTANCE;
            break;
         case 3:
            if (this.condition) {
               this.action.invoke();
            }

            result = UnitValue.INSTANCE;
            break;
         case 4:
            if (this.condition) {
               this.action.invoke();
            }

            result = UnitValue.INSTANCE;
            break;
         default:
            if (this.condition) {
               this.action.invoke();
            }

            result = UnitValue.INSTANCE;
      }

      return result;
   }
}
