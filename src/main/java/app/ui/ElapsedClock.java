/*
 * Reports time since boot in nanoseconds, with the source chosen by mode.
 */
package app.ui;

import android.os.SystemClock;

public final class ElapsedClock extends NodeSetter {

    public final int mode;

    public ElapsedClock(int mode) {
        this.mode = mode;
    }

    @Override
    public final long nowNanos() {
        switch (this.mode) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                // Any mode other than 0 reads milliseconds and scales them, so the result only
                // moves in steps of 1,000,000 ns.
                return SystemClock.elapsedRealtime() * 1000000;
        }
    }
}
