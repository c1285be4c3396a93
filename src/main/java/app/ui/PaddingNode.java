/*
 * Modifier element for four padding edges. create builds a PaddingModifier2 from them and update
 * copies them into an existing one, and both set enabled to true. equals and hashCode cover the
 * four edges.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

final class PaddingNode extends ModifierNodeElement {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public PaddingNode(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      // NaN stands for an unspecified value and is accepted.
      if (!((left >= 0.0F || Float.isNaN(left)) & (top >= 0.0F || Float.isNaN(top))
            & (right >= 0.0F || Float.isNaN(right)) & (bottom >= 0.0F || Float.isNaN(bottom)))) {
         Intrinsics.throwIllegalArgument("Padding must be non-negative");
      }
   }

   @Override
   public final ModifierNode create() {
      PaddingModifier2 node = new PaddingModifier2();
      node.left = this.left;
      node.top = this.top;
      node.right = this.right;
      node.bottom = this.bottom;
      node.enabled = true;
      return node;
   }

   @Override
   public final void update(ModifierNode target) {
      PaddingModifier2 node = (PaddingModifier2) target;
      node.left = this.left;
      node.top = this.top;
      node.right = this.right;
      node.bottom = this.bottom;
      node.enabled = true;
   }

   @Override
   public final boolean equals(Object other) {
      PaddingNode node;
      if (other instanceof PaddingNode) {
         node = (PaddingNode) other;
      } else {
         node = null;
      }

      // Edges are compared through DpValues.areEqual. enabled is not compared, because every
      // element sets it to true.
      if (node == null
         || !DpValues.areEqual(this.left, node.left)
         || !DpValues.areEqual(this.top, node.top)
         || !DpValues.areEqual(this.right, node.right)
         || !DpValues.areEqual(this.bottom, node.bottom)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.left) * 31;
      hash = ComposeNodeKt.hashWithFloat(this.top, hash, 31);
      hash = ComposeNodeKt.hashWithFloat(this.right, hash, 31);
      hash = ComposeNodeKt.hashWithFloat(this.bottom, hash, 31);
      // Each edge folds into the hash with factor 31, and Boolean.hashCode(true), which is 1231,
      // accounts for the always-true enabled flag.
      return Boolean.hashCode(true) + hash;
   }
}
