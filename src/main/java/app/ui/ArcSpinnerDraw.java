/*
 * Draws one frame of an arc spinner: an arc whose length follows the rotation value and a track
 * arc over the rest of the circle, with an equal angular gap at both ends. The whole drawing is
 * rotated about the center by the sum of the two offset values, between a canvas save and a
 * restore.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ArcSpinnerDraw implements Function1 {
   public final FloatState rotation;
   public final int reverse;
   public final float startAngle;
   public final float sweepAngle;
   public final FloatState startOffset;
   public final FloatState endOffset;
   public final long trackColor;
   public final StrokeStyle strokeCap;
   public final long arcColor;

   public ArcSpinnerDraw(Animatable rotation, int reverse, float startAngle, float sweepAngle, Animatable startOffset, Animatable endOffset, long trackColor, StrokeStyle strokeCap, long arcColor) {
      this.rotation = rotation;
      this.reverse = reverse;
      this.startAngle = startAngle;
      this.sweepAngle = sweepAngle;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.trackColor = trackColor;
      this.strokeCap = strokeCap;
      this.arcColor = arcColor;
   }

   @Override
   public Object invoke(Object scope) {
      DrawScope2 drawScope = (DrawScope2)scope;
      // A rotation value of 0.25 gives a 90 degree arc and 1.0 a full circle.
      float sweep = ((Number)this.rotation.getValue()).floatValue() * 360.0F;
      int reverse = this.reverse;
      float angle = this.startAngle;
      float gap;
      // Lower 32 bits of the packed size hold the height, upper 32 bits the width.
      if (reverse != 0 && !(Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int)(drawScope.getSize() >> 32)))) {
         // The extra sweepAngle is added only when reverse is nonzero and the width is at least
         // the height.
         gap = angle + this.sweepAngle;
      } else {
         gap = angle;
      }

      // Circumference of a circle whose diameter is the width converted with toDp.
      float circumference = (float)(drawScope.toDp(Float.intBitsToFloat((int)(drawScope.getSize() >> 32))) * 3.141592653589793);
      // Turns the gap length into degrees: a gap of 10 on a 100 dp wide canvas gives 10 / 314.16 *
      // 360, about 11.46 degrees.
      gap = gap / circumference * 360.0F;
      float offset = ((Number)this.startOffset.getValue()).floatValue() + ((Number)this.endOffset.getValue()).floatValue();
      long center = drawScope.getCenter();
      DrawContext context = drawScope.getDrawContext();
      long savedSize = context.getSize();
      context.getCanvas().save();

      try {
         ((DrawContext)context.first).rotate(offset, center);
         // The track starts one gap past the arc's end. With sweep 90 and gap 11.46 it starts at
         // 101.46 and spans 247.08, leaving 11.46 degrees clear on each side. min keeps the gap no
         // larger than the arc, so at sweep 0 the track is a full ring.
         ArcDrawer.drawArc(drawScope, Math.min(sweep, gap) + sweep, 360.0F - sweep - Math.min(sweep, gap) * 2.0F, this.trackColor, this.strokeCap);
         ArcDrawer.drawArc(drawScope, 0.0F, sweep, this.arcColor, this.strokeCap);
      } finally {
         // Runs in finally so the restore matches the save and the saved size comes back even if
         // drawing throws.
         ComposeNodeKt.restore(context, savedSize);
      }

      return UnitValue.INSTANCE;
   }
}
