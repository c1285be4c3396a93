/*
 * Draw callback that clips the canvas to a layer's outline and fills the outline with the
 * background color. It then draws the outline again, shifted by the offset, using the overlay
 * color.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetDrawModifier implements Function1 {
   public final AwaitHelper layer;
   public final ClipSpec clip;
   public final BackgroundSpec background;
   public final float offsetX;
   public final float offsetY;

   public OffsetDrawModifier(AwaitHelper layer, ClipSpec clip, BackgroundSpec background, float offsetX, float offsetY) {
      this.layer = layer;
      this.clip = clip;
      this.background = background;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   @Override
   public final Object invoke(Object receiver) {
      DrawScope2 scope = (DrawScope2) receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$record");
      DrawCanvas canvas = scope.getDrawContext().getCanvas();
      // Saving first lets restore undo the clip. The translate is also reversed by hand before
      // restore, so the canvas ends where it began.
      canvas.save();
      AwaitHelper layer = this.layer;
      OutlineClipping.clipOutline(canvas, layer, this.clip);
      ErrorPropagator.drawOutline(canvas, layer, this.background.color);
      float dx = this.offsetX;
      float dy = this.offsetY;
      canvas.translate(dx, dy);
      ErrorPropagator.drawOutline(canvas, layer, DrawDefaults.overlay);
      canvas.translate(-dx, -dy);
      canvas.restore();
      return UnitValue.INSTANCE;
   }
}
