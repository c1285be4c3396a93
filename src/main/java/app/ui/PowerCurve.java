package app.ui;

public final class PowerCurve implements DoubleTransform {
   public final int mode;
   public final double exponent;

   public PowerCurve(double exponent, int mode) {
      this.mode = mode;
      this.exponent = exponent;
   }

   // Mode 0 applies the inverse power, any other mode the power itself; negative input counts as zero.
   @Override
   public final double apply(double value) {
      switch(this.mode) {
      case 0:
         if (value < (double)0.0F) {
            value = (double)0.0F;
         }

         return Math.pow(value, (double)1.0F / this.exponent);
      default:
         if (value < (double)0.0F) {
            value = (double)0.0F;
         }

         return Math.pow(value, this.exponent);
      }
   }
}
