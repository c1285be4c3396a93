/*
 * Delegating node that draws a slider through a DrawRecognizer whose callback is a SwitchFunction2
 * bound to this controller. Progress, track brush and shape are mutable fields that the callback
 * can read. The semantics hook passes the current shape to SliderRenderer.drawSlider, and the node
 * neither clears descendant semantics nor invalidates itself automatically.
 */
package app.ui;

public final class SliderController extends DelegatingNode implements SemanticsModifier {
   public NodeLink link;
   public OutlineShape state;
   public float progress;
   public final DrawRecognizer target;
   public SolidBrush trackColor;
   public BorderCache cache;

   public SliderController(float progress, SolidBrush initialColor, OutlineShape initialTint) {
      this.progress = progress;
      this.trackColor = initialColor;
      this.state = initialTint;
      SwitchFunction2 drawCallback = new SwitchFunction2(6, this);
      DrawRecognizer recognizer = new DrawRecognizer(new DrawScope(), drawCallback);
      // The recognizer is registered as a delegate before it is kept in target.
      this.delegate(recognizer);
      this.target = recognizer;
   }

   @Override
   public final void applySemantics(SemanticsConfiguration $this$draw) {
      SliderRenderer.drawSlider($this$draw, this.state);
   }

   @Override
   public final boolean getShouldClearDescendantSemantics() {
      return false;
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }
}
