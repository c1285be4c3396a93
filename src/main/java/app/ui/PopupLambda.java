/*
 * Single-argument callbacks for a PopupView, with the kind choosing the branch. Kind 0 records the
 * parent coordinates. Kind 1 stores a new content size and repositions the popup. Any other kind
 * runs a callback on the popup view's looper thread.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.Looper;

public final class PopupLambda extends Lambda implements Function1 {
   public final int kind;
   public final PopupView popup;

   public PopupLambda(PopupView popup, int kind) {
      super(1);
      this.kind = kind;
      this.popup = popup;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
         case 0:
            // The parent must exist. A null parent fails the checkNotNull and throws instead of
            // storing null.
            Renderable parent = ((Renderable)input).getParentRenderable();
            Intrinsics.checkNotNull(parent);
            PopupView target = this.popup;
            target.setParentCoordinates(parent);
            return UnitValue.INSTANCE;
         case 1:
            long packedSize = ((LongEquality)input).value;
            PopupView sized = this.popup;
            // The packed size is rewrapped in a fresh LongEquality before it is stored.
            LongEquality size = new LongEquality(packedSize);
            sized.setPopupContentSize_fhxjrPA(size);
            // The position is recomputed right after the size changes, since placement depends on
            // the content size.
            sized.updatePosition();
            return UnitValue.INSTANCE;
         default:
            Function0 callback = (Function0)input;
            PopupView view = this.popup;
            Handler handler = view.getHandler();
            Looper looper = null;
            if (handler != null) {
               looper = handler.getLooper();
            }

            // As with the view handler elsewhere, the callback runs inline on the owning looper
            // and is posted otherwise. It is dropped when the view has no Handler.
            if (looper == Looper.myLooper()) {
               callback.invoke();
            } else {
               handler = view.getHandler();
               if (handler != null) {
                  handler.post(new CallbackRunnable(callback, 5));
               }
            }

            return UnitValue.INSTANCE;
      }
   }
}
