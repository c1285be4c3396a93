/*
 * Exposes progress track, indicator, stroke, gap and easing specs as static constants copied from
 * ProgressTokens at class initialisation.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProgressDefaults {
   public static final ProgressSpec trackStart = ProgressTokens.trackStart;
   public static final ProgressSpec trackEnd = ProgressTokens.trackEnd;
   public static final ProgressSpec indicatorStart = ProgressTokens.indicatorStart;
   public static final ProgressSpec indicatorEnd = ProgressTokens.indicatorEnd;
   public static final ProgressSpec strokeStart = ProgressTokens.strokeStart;
   public static final ProgressSpec strokeEnd = ProgressTokens.strokeEnd;
   public static final ProgressSpec gapStart = ProgressTokens.gapStart;
   public static final ProgressSpec gapEnd = ProgressTokens.gapEnd;
   public static final EasingSpec easing = ProgressTokens.easing;

   static {
      // Checks a fixed percent of 100 against [0, 100]; a value outside that range would throw
      // IllegalArgumentException while the class initialises.
      float percent = 100;
      if (percent < 0.0F || percent > 100.0F) {
         Intrinsics.throwIllegalArgument("The percent should be in the range of [0, 100]");
      }
   }
}
