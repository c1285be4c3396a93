/*
 * Holds every argument of one ComposeRunner.render call so that the call can be repeated. invoke
 * casts the composer it receives to TaskProvider and runs render again with the stored values.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock2 implements Function2 {
   public final Combinable state;
   public final ComposeModifier modifier;
   public final Density2 density;
   public final LayoutDirection2 layoutDirection;
   public final FloatSuspendAction fontFamily;
   public final boolean enabled;
   public final FlingBehavior shape;
   public final ComposeColors style;
   public final ComposeContent content;
   public final Function1 colors;
   public final int changed;
   public final int changedMask;

   public RecomposeBlock2(Combinable state, ComposeModifier modifier, Density2 density, LayoutDirection2 layoutDirection, FloatSuspendAction fontFamily, boolean enabled, FlingBehavior shape, ComposeColors style, ComposeContent content, Function1 colors, int changed, int changedMask) {
      this.state = state;
      this.modifier = modifier;
      this.density = density;
      this.layoutDirection = layoutDirection;
      this.fontFamily = fontFamily;
      this.enabled = enabled;
      this.shape = shape;
      this.style = style;
      this.content = content;
      this.colors = colors;
      this.changed = changed;
      this.changedMask = changedMask;
   }

   @Override
   public Object invoke(Object composer, Object changedArg) {
      // changedArg is ignored; only the captured changed and changedMask values produce the flags.
      TaskProvider provider = (TaskProvider)composer;
      // Bit 0 is set on the captured changed value before Bitmask.updateChangedFlags, so a changed
      // of 4 goes in as 5. changedMask passes through the same function without that bit.
      int flags = Bitmask.updateChangedFlags(this.changed | 1);
      int maskFlags = Bitmask.updateChangedFlags(this.changedMask);
      ComposeRunner.render(this.state, this.modifier, this.density, this.layoutDirection, this.fontFamily, this.enabled, this.shape, this.style, this.content, this.colors, provider, flags, maskFlags);
      return UnitValue.INSTANCE;
   }
}
