package app.ui;

public abstract class PackedDefaults {
   public static final ClockSource zeroFactory = new ClockSource(0);
   public static final long zeroPacked;

   static {
      zeroPacked = zeroFactory.pack$ui(0, 0, 0, 0, true);
   }
}
