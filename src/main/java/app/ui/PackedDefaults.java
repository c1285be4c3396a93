package app.ui;

public abstract class PackedDefaults {
   public static final Zero zeroFactory = new Zero(0);
   public static final long zeroPacked;

   static {
      zeroPacked = zeroFactory.pack$ui(0, 0, 0, 0, true);
   }

   /** Packs four edge extents (15 bits each, 0..32767) and whether start/end follow the layout direction. */
   public static final class Zero {
      public Zero(int unused) {
      }

      public final long pack$ui(int start, int top, int end, int bottom, boolean layoutDirectionAware) {
         return (layoutDirectionAware ? 1L << 63 : 0L) | (long) start | ((long) top << 15) | ((long) end << 30) | ((long) bottom << 45);
      }
   }
}
