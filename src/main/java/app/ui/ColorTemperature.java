/*
 * Color math helpers: a hue-range test that handles ranges wrapping past 360 degrees, and a score
 * computed from a color's L*a*b* hue and chroma.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ColorTemperature {
   private ColorTemperature() {
   }

   /**
    * When start < end the range is plain and inclusive. Otherwise it wraps: for example, start 300
    * and end 60 accepts 350 and 30 but rejects 100. With start == end, every value passes.
    */
   final boolean isBetween(double value, double start, double end) {
      boolean between;
      if (start < end) {
         if (start <= value && value <= end) {
            between = true;
         } else {
            between = false;
         }
      } else if (start <= value || value <= end) {
         between = true;
      } else {
         between = false;
      }

      return between;
   }

   public final double rawTemperature(ArgbColor color) {
      Intrinsics.checkNotNullParameter(color, "color");
      int argb = color.argb;
      // Each 8-bit channel is linearized before the matrix maps it to XYZ, and XYZ is then divided
      // by the D65 white point.
      double red = IconCache.linearized(argb >> 16 & 255);
      double green = IconCache.linearized(argb >> 8 & 255);
      double blue = IconCache.linearized(argb & 255);
      double[][] matrix = IconCache.SRGB_TO_XYZ;
      double[] xRow = matrix[0];
      double x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
      double[] yRow = matrix[1];
      double y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
      double[] zRow = matrix[2];
      double z = zRow[0] * red + zRow[1] * green + zRow[2] * blue;
      double[] whitePoint = IconCache.WHITE_POINT_D65;
      double relativeX = x / whitePoint[0];
      double relativeY = y / whitePoint[1];
      double relativeZ = z / whitePoint[2];
      double fx = IconCache.labF(relativeX);
      double fy = IconCache.labF(relativeY);
      // L*a*b* of the color
      double[] lab = new double[]{116.0 * fy - 16, (fx - fy) * 500.0, (fy - IconCache.labF(relativeZ)) * 200.0};
      // The constant converts radians to degrees. Java's % keeps the sign, so a negative hue is
      // lifted by 360 on the next line.
      double hue = Math.atan2(lab[2], lab[1]) * 57.29577951308232 % 360.0;
      double normalizedHue = hue < 0.0 ? hue + 360.0 : hue;
      // Chroma is the a/b distance raised to 1.07 and scaled by 0.02. A gray has a = b = 0, so the
      // result is 0 * cos(...) - 0.5 = -0.5.
      double chroma = Math.pow(Math.hypot(lab[1], lab[2]), 1.07) * 0.02;
      double shiftedHue = (normalizedHue - 50.0) % 360.0;
      return Math.cos((shiftedHue < 0.0 ? shiftedHue + 360.0 : shiftedHue) * 0.017453292519943295) * chroma - 0.5;
   }

   public ColorTemperature(Environment2 marker) {
      this();
   }

   public ColorTemperature(int flags) {
   }
}
