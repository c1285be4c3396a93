package app.ui;

import kotlin.jvm.functions.Function0;

import app.ui.bt1;

public final class IntCallbackTask implements Function0 {
   public final int type;
   public final bt1 target;
   public final int argument;

   public IntCallbackTask(bt1 target, int argument, int type) {
      super();
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
         case 0:
            this.target.a(this.argument);
            break;
         case 1:
            this.target.a(this.argument);
            break;
         default:
            this.target.a(this.argument);
      }

      return UnitValue.INSTANCE;
   }
}
