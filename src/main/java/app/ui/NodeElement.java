/*
 * Describes a modifier node by six values. create builds a new ElementNode from them, and update
 * copies them onto an existing ElementNode, invalidating it only when clip changes. equals and
 * hashCode cover the same six values, with offsetModifier compared by reference. Two elements
 * built with different function instances are therefore unequal even if the functions behave
 * alike.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class NodeElement extends ModifierNodeElement {
   public final boolean clip;
   public final InteractionSource shape;
   public final IndicationSpec brush;
   public final boolean fill;
   public final LayoutConfig2 layout;
   public final Function1 offsetModifier;

   public NodeElement(boolean clip, InteractionSource shape, IndicationSpec brush, boolean fill, LayoutConfig2 layout, Function1 offsetModifier) {
      this.clip = clip;
      this.shape = shape;
      this.brush = brush;
      this.fill = fill;
      this.layout = layout;
      this.offsetModifier = offsetModifier;
   }

   @Override
   public ModifierNode create() {
      LayoutConfig2 layout = this.layout;
      Function1 offsetModifier = this.offsetModifier;
      boolean clip = this.clip;
      InteractionSource shape = this.shape;
      IndicationSpec brush = this.brush;
      boolean fill = this.fill;
      return new ElementNode(clip, shape, brush, fill, layout, offsetModifier);
   }

   @Override
   public void update(ModifierNode node) {
      ElementNode elementNode = (ElementNode)node;
      boolean clip = this.clip;
      if (elementNode.clip != clip) {
         elementNode.clip = clip;
         // Only a change in clip calls Bitmask.invalidateNode; the other values go through plain
         // assignment or updateNode.
         Bitmask.invalidateNode(elementNode);
      }

      // offsetModifier is replaced on every update without invalidating the node.
      elementNode.offsetModifier = this.offsetModifier;
      Function0 state = elementNode.state;
      // The node's own state is passed back in, so updateNode receives the value it already holds.
      // The false and null arguments are the same for every element of this class.
      elementNode.updateNode(this.shape, this.brush, false, this.fill, null, this.layout, state);
   }

   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null && this.getClass() == other.getClass()) {
            NodeElement element = (NodeElement)other;
            // layout must be non-null because its equals is called directly, while shape and brush
            // may be null.
            if (this.clip != element.clip || !Intrinsics.areEqual(this.shape, element.shape) || !Intrinsics.areEqual(this.brush, element.brush) || this.fill != element.fill || !this.layout.equals(element.layout) || this.offsetModifier != element.offsetModifier) {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      } else {
         return result;
      }
   }

   public int hashCode() {
      int clipHash = Boolean.hashCode(this.clip);
      InteractionSource shape = this.shape;
      int brushHash = 0;
      int result;
      if (shape != null) {
         result = shape.hashCode();
      } else {
         result = 0;
      }

      // Builds a base-31 chain: clip first, then shape, then brush, with 0 used for a null shape
      // or brush.
      result = (clipHash * 31 + result) * 31;
      IndicationSpec brush = this.brush;
      if (brush != null) {
         brushHash = brush.hashCode();
      }

      // A constant false flag is folded in before fill and layout.value. offsetModifier's hashCode
      // is added last, which fits the reference comparison in equals.
      return this.offsetModifier.hashCode() + ValueUtils.combineHash(this.layout.value, ValueUtils.combineHashWithFlag(ValueUtils.combineHashWithFlag((result + brushHash) * 31, 31, false), 31, this.fill), 31);
   }
}
