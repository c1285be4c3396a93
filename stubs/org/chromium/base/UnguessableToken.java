/*
 * Stand-in for the native Cronet library's random 128-bit token (org.chromium.base.UnguessableToken),
 * which the app's creator (TypedParcelCreator kind 17) rebuilds from its two halves.
 */
package org.chromium.base;

public final class UnguessableToken {
    public final long high;
    public final long low;

    public UnguessableToken(long high, long low, int unused) {
        this.high = high;
        this.low = low;
    }
}
