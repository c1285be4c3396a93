/*
 * Modifier element that creates a SizedModifier from a key spec, a state source and a size
 * measurer. On update it swaps in new values but keeps the node's existing state.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

final class SizedNode<S> extends ModifierNodeElement {
   public final LazyStateHolder keySpec;
   public final MutableState2 scope;
   public final SizeMeasurer measurer;

   public SizedNode(LazyStateHolder keySpec, MutableState2 scope, SizeMeasurer measurer) {
      super();
      this.keySpec = keySpec;
      this.scope = scope;
      this.measurer = measurer;
   }

   @Override
   public final ModifierNode create() {
      SizedModifier node = new SizedModifier(1);
      node.keySpec = this.keySpec;
      node.source = this.scope;
      node.provider = this.measurer;
      // Only a freshly created node starts from LayoutDefaults.initial; update leaves state as it
      // is.
      node.state = LayoutDefaults.initial;
      return node;
   }

   @Override
   public final void update(ModifierNode target) {
      SizedModifier node = (SizedModifier) target;
      node.keySpec = this.keySpec;
      node.source = this.scope;
      node.provider = this.measurer;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof SizedNode) {
         SizedNode node = (SizedNode) other;
         // keySpec may be null and is compared null-safely. scope and measurer are expected to be
         // non-null, since their equals is called directly.
         if (Intrinsics.areEqual(node.keySpec, this.keySpec) && node.scope.equals(this.scope) && node.measurer.equals(this.measurer)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int measurerHash = this.measurer.hashCode();
      LazyStateHolder keySpec = this.keySpec;
      int keyHash;
      if (keySpec != null) {
         keyHash = keySpec.hashCode();
      } else {
         keyHash = 0;
      }

      // A null keySpec contributes 0 to the hash.
      return (measurerHash * 31 + keyHash) * 31 + this.scope.hashCode();
   }
}
