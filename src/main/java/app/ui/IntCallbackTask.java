/*
 * No-argument callback that calls target.select(argument) and returns UnitValue.INSTANCE; all
 * three type branches do the same, so type does not change the result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import app.ui.TabSelection;

public final class IntCallbackTask implements Function0 {
   public final int type;
   public final TabSelection target;
   public final int argument;

   public IntCallbackTask(TabSelection target, int argument, int type) {
      super();
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
         case 0:
            this.target.select(this.argument);
            break;
         case 1:
            this.target.select(this.argument);
            break;
         default:
            this.target.select(this.argument);
      }

      return UnitValue.INSTANCE;
   }
}
