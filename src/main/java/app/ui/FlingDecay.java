/*
 * Models fling deceleration. The constructor turns screen density into decayRate; computeDecayTime
 * takes the log of a scaled velocity ratio; sampleFling exponentiates that into a distance and a
 * millisecond duration. Both methods scale by velocity × decayRate.
 */
package app.ui;

public final class FlingDecay implements OverscrollHandler {
   public final float velocity;
   public final float decayRate;
   /** What a fling with this decay scrolls. */
   public ScrollTarget scrollTarget;

   public FlingDecay(float velocity, Density3 densityProvider) {
      this.velocity = velocity;
      float density = densityProvider.getDensity();
      float decelerationRate = FlingConstants.DECELERATION_RATE;
      // decayRate grows linearly with density; density 2.0 gives about 2 × 51,890 ≈ 103,780.
      this.decayRate = density * 386.0878F * 160.0F * 0.84F;
   }

   public final double computeDecayTime(float value) {
      float[] table = FlingTables.TABLE;
      float scale = this.velocity * this.decayRate;
      // The sign of value is dropped, and the result is negative while |value| × 0.35 is below the
      // scale.
      return Math.log((double)(Math.abs(value) * 0.35F) / scale);
   }

   public final FlingSample sampleFling(float initialVelocity) {
      double decayTime = this.computeDecayTime(initialVelocity);
      double rate = FlingConstants.DECELERATION_RATE;
      double rateMinusOne = rate - 1.0D;
      double scale = this.velocity * this.decayRate;
      float distance = (float)(Math.exp(rate / rateMinusOne * decayTime) * scale);
      // exp(t / (rate − 1)) is converted to milliseconds by × 1000 and truncated to a long.
      long duration = (long)(Math.exp(decayTime / rateMinusOne) * 1000.0D);
      return new FlingSample(initialVelocity, distance, duration);
   }
}
