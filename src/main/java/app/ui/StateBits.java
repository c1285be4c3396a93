/*
 * Packs two 30-bit fields, head and tail, into a long and reads or replaces each one without
 * disturbing the other bits.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class StateBits {
  private StateBits() { }

  public final long updateHead(long state, int newHead) {
    // Clears bits 0..29 and ORs in newHead unmasked, so newHead must lie in 0..2^30-1.
    return state & ~1073741823L | (long) newHead;
  }

  public final long updateTail(long state, int newTail) {
    // The mask keeps bits 0..29 and 60..63, so only the tail field is replaced.
    return state & 0xF00000003FFFFFFFL | ((long) newTail << 30);
  }

  // head is bits 0..29, tail is bits 30..59
  public final <T> T withState(long state, Function2 block) {
    return (T) block.invoke((int) (state & 0b00111111_11111111_11111111_11111111), (int) ((state & (0b00111111_11111111_11111111_11111111L << 30)) >> 30));
  }

  public final int addFailReason(long state) {
    // Returns 2 when bit 61 is set, otherwise 1.
    return (state & 0b00100000_00000000_00000000_00000000_00000000_00000000_00000000_00000000L) != 0L ? 2 : 1;
  }

  public final long wo(long state, long toClear) {
    return state & ~toClear;
  }

  public StateBits(kotlin.jvm.internal.DefaultConstructorMarker marker) { }

  public StateBits(int unused) { }
}
