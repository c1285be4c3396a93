/*
 * Value pairing an ItemLookup with a FileReplacementItem, with equality on both.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingItemSelection {
   public final FileReplacementItem item;
   public final ItemLookup type;

   public FloatingItemSelection(ItemLookup type, FileReplacementItem item) {
      super();
      // Both arguments are null-checked before any field is set, so a null fails construction.
      Intrinsics.checkNotNull(type, AppUtils.xorToString(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNull(item, AppUtils.xorToString(new byte[]{}, new byte[]{}));
      this.type = type;
      this.item = item;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatingItemSelection)) {
         return false;
      } else {
         FloatingItemSelection selection = (FloatingItemSelection)other;
         // The type is compared by reference, the item by equals.
         if (this.type != selection.type) {
            return false;
         } else {
            return Intrinsics.areEqual(this.item, selection.item);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Type hash times 31 plus item hash; hashes 2 and 5 give 2 * 31 + 5 = 67.
      return this.item.hashCode() + this.type.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "FloatingItemSelection(type=" + this.type + ", item=" + this.item + ")";
   }
}
