package app.ui;

import app.ui.bt1;
import app.ui.nm3;
import app.ui.qv0;

public final class IntCallbackTask implements qv0 {
   public final int type;
   public final bt1 target;
   public final int argument;

   public IntCallbackTask(bt1 target, int argument, int type) {
      this.type = type;
      super();
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object a() {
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

      return nm3.a;
   }
}
