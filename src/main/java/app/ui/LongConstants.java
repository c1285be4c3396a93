/*
 * Holds one long constant with every bit set.
 */
package app.ui;

public abstract class LongConstants {
  /**
   * 4294967295L sets the low 32 bits and -1L << 32 sets the high 32, so the OR equals -1L.
   */
  public static final long ALL_BITS_LONG = 4294967295L | -1L << 32;
}
