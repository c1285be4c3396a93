/*
 * Two-argument callback that calls renderContent again with the captured state and content,
 * passing along the composer argument and flags derived from the captured values.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeInvoker2 extends Lambda implements Function2 {
   public final Combinable state;
   public final Function2 content;
   public final int changed;
   public final int changedFlags;

   public ComposeInvoker2(Combinable state, Function2 content, int changed, int changedFlags) {
      super(2);
      this.state = state;
      this.content = content;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      ((Number) flags).intValue();
      int updatedFlags = Bitmask.updateChangedFlags(this.changed | 1);
      int defaults = this.changedFlags;
      CollectionUtils.renderContent(this.state, this.content, (TaskProvider) composer, updatedFlags, defaults);
      return UnitValue.INSTANCE;
   }
}
