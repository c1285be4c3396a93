/*
 * Function1 bound to a WheelPickerState that does one of two jobs, chosen by kind. With kind 0 it
 * takes a float scroll delta, moves the picker by the part MathUtils.G yields, and returns how
 * much of the delta counts as consumed. With any other kind it runs a TaskFrame against the
 * picker's field e while snapshot reads are not observed.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class AnimationCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 for scroll deltas, any other value for running a frame.
     */
    public final int kind;
    public final WheelPickerState state;

    public AnimationCallback(WheelPickerState pickerState, int i) {
        this.kind = i;
        this.state = pickerState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        WheelPickerState pickerState = this.state;
        switch (i) {
            case 0:
                Float boxed = (Float) obj;
                Number number = boxed;
                float N = boxed;
                long i2 = CapacityCalculator.i(pickerState);
                // Adds the leftover kept in state.i to the new delta. G is the part applied now,
                // and total minus G is stored back so small deltas build up across calls. Example:
                // leftover 0.3 and delta 0.5 give total 0.8; whatever G takes from 0.8 is applied
                // and the rest is kept.
                float total = pickerState.i + N;
                long G = MathUtils.G(total);
                pickerState.i = total - G;
                // Deltas smaller than 0.0001 in size skip the move and are returned unchanged,
                // though the leftover above is still updated.
                if (!(Math.abs(N) < 0.0001f)) {
                    long target = i2 + G;
                    // target differs from f when ComposerSetters.f, given h and g, returns another
                    // position; j is the move actually made from the current position i2.
                    long f = ComposerSetters.f(target, pickerState.h, pickerState.g);
                    boolean z2 = target != f;
                    long j = f - i2;
                    pickerState.j = (float) j;
                    // E and F record the direction of the last nonzero move: E when forward, F
                    // when backward. A zero move leaves both as they were.
                    if (Math.abs(j) != 0) {
                        pickerState.E.setValue(Boolean.valueOf(((float) j) > 0.0f));
                        pickerState.F.setValue(Boolean.valueOf(((float) j) < 0.0f));
                    }
                    int i3 = (int) j;
                    // Tries to shift the current config by -j without remeasuring. The saved
                    // config in b must shift too; if it cannot, f2 is cleared and the remeasure
                    // path below runs.
                    ScrollConfig f2 = ((ScrollConfig) pickerState.m.getValue()).copyWithScrollDeltaWithoutRemeasure(-i3);
                    if (f2 != null) {
                        ScrollConfig previous = pickerState.b;
                        if (previous != null) {
                            ScrollConfig shifted = previous.copyWithScrollDeltaWithoutRemeasure(-i3);
                            if (shifted != null) {
                                pickerState.b = shifted;
                            } else {
                                f2 = null;
                            }
                        }
                    }
                    // On success the shifted config is applied and A is set to the unit value.
                    if (f2 != null) {
                        pickerState.h(f2, pickerState.a, true);
                        pickerState.A.setValue(UnitValue.INSTANCE);
                    } else {
                        // Otherwise the move is added to the Fling value as a fraction of n(),
                        // using 0 when n() is 0 to avoid dividing by zero. The remeasurer, if
                        // present, then runs k.
                        RequestTracker d = pickerState.d;
                        WheelPickerState trackedState = (WheelPickerState) d.listener;
                        Fling pb = (Fling) d.first;
                        float delta = trackedState.n() != 0 ? (float) i3 / trackedState.n() : 0.0f;
                        pb.setFloatValue(pb.getFloatValue() + delta);
                        Remeasurer remeasurer = (Remeasurer) pickerState.remeasurerState.getValue();
                        if (remeasurer != null) {
                            remeasurer.k();
                        }
                    }
                    // When f changed the move, the amount actually moved is returned as consumed;
                    // otherwise the whole incoming delta is returned.
                    N = (z2 ? Long.valueOf(j) : number).floatValue();
                }
                return N;
            default:
                // Runs the frame against state.e with the current snapshot made non-observable.
                // The snapshot is restored on both normal return and throw, so later reads are
                // observed again.
                TaskFrame frame = (TaskFrame) obj;
                SnapshotCompanion snapshots = ThreadSnapshot.Companion;
                Function1 function1 = null;
                ThreadSnapshot currentThreadSnapshot = snapshots.getCurrentThreadSnapshot();
                if (currentThreadSnapshot != null) {
                    function1 = currentThreadSnapshot.getReadObserver();
                }
                ThreadSnapshot makeCurrentNonObservable = snapshots.makeCurrentNonObservable(currentThreadSnapshot);
                try {
                    frame.a(pickerState.e);
                    snapshots.restoreNonObservable(currentThreadSnapshot, makeCurrentNonObservable, function1);
                    return UnitValue.INSTANCE;
                } catch (Throwable th) {
                    snapshots.restoreNonObservable(currentThreadSnapshot, makeCurrentNonObservable, function1);
                    throw th;
                }
        }
    }
}
