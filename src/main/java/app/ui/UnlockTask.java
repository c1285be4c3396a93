package app.ui;

import java.util.concurrent.Callable;

/**
 * Stand-in for Firebase's heart-beat work (not rebuilt here), run once the user has unlocked the device:
 * kind 0 makes the header of the stored heart beats, empty as none are kept; kind 1 stores one, a no-op.
 */
public final class UnlockTask implements Callable {
    public final UserUnlockGate gate;
    public final int kind;

    public UnlockTask(UserUnlockGate gate, int kind) {
        this.gate = gate;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return this.kind == 0 ? "" : null;
    }
}
