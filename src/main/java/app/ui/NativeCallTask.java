/*
 * Runnable that stores two long values and passes both, in order, to N.MJcct7gJ when run.
 */
package app.ui;

import internal.J.N;

public final class NativeCallTask implements Runnable {
    public final long handle;
    public final long value;

    public NativeCallTask(long j, long j2) {
        this.handle = j;
        this.value = j2;
    }

    @Override
    public final void run() {
        N.MJcct7gJ(this.handle, this.value);
    }
}
