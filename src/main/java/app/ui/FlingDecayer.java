package app.ui;

/** Runs a fling from a velocity towards a target, reporting the distance still to go. */
public interface FlingDecayer {
    Object flingDecay(FlingScope scope, Float velocity, Float target, ValueCallback onRemaining, SuspendContinuation continuation);
}
