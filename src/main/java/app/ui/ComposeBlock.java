/*
 * Restart lambda that calls CardDefaults.CoverImage again with the captured item, index and
 * progress when recomposition reruns its group.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {
   public final HeaderItem item;
   public final int index;
   public final float progress;
   public final int changed;

   public ComposeBlock(HeaderItem item, int index, float progress, int changed) {
      this.item = item;
      this.index = index;
      this.progress = progress;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedValue) {
      TaskProvider $composer = (TaskProvider)composer;
      ((Integer)changedValue).intValue();
      // The changed argument passed to invoke is ignored. The stored flags get bit 0 ORed in
      // before they pass through updateChangedFlags.
      int $changed = Bitmask.updateChangedFlags(this.changed | 1);
      CardDefaults.CoverImage(this.item, this.index, this.progress, $composer, $changed);
      return UnitValue.INSTANCE;
   }
}
