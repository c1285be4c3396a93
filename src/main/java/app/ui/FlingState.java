/*
 * A running animation is a Run posted to FrameClocks, and the field running names the only Run
 * whose frames take effect. stop, snapTo and a new animateTo just clear or replace that field, so
 * stale callbacks return at once. The caller suspends on a cancellable continuation: the last
 * frame resumes it with Unit, stop resumes it with a CancellationException, and cancelling it
 * stops its own run. Values become float vectors, so one spring step handles a Float and a packed
 * pair alike. Velocity survives an interrupted run.
 */
package app.ui;

import android.view.Choreographer;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * An animatable value (a Float, or an offset packed in FloatValue): animateTo moves it frame by frame on the
 * frame clock to a target with a spring and resumes the caller when it arrives; snapTo jumps. A new call
 * cancels the one running. The value is kept in a state so that composition and drawing observe it.
 */
public final class FlingState implements FloatState {
    public final MutableState2 valueState;
    public final MutableState2 isRunningState = new MutableState2(Boolean.FALSE);
    public final Object visibilityThreshold;
    public final MutableState2 target;
    public float[] velocity;
    /** The value that a fling step last reached (the scroll it has consumed so far). */
    public float position;
    private Run running;

    /**
     * Bit 4 of defaults leaves the threshold null; velocity starts at zero, sized to the component
     * count: one for a Number, two for a FloatValue, zero otherwise.
     */
    public FlingState(Object initialValue, Object typeConverter, Object visibilityThreshold, int defaults) {
        this.valueState = new MutableState2(initialValue);
        this.visibilityThreshold = (defaults & 4) != 0 ? null : visibilityThreshold;
        this.target = new MutableState2(initialValue);
        this.velocity = new float[toVector(initialValue).length];
    }

    public static FlingState create(float initialValue) {
        return create(initialValue, 0.01f);
    }

    public static FlingState create(float initialValue, float visibilityThreshold) {
        return new FlingState(Float.valueOf(initialValue), null, Float.valueOf(visibilityThreshold), 0);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    public final boolean isRunning() {
        return (Boolean) this.isRunningState.getValue();
    }

    /**
     * The running caller is cancelled first; velocity is zeroed, so a later animateTo starts from
     * rest, and nothing suspends.
     */
    public final Object snapTo(Object target, Continuation continuation) {
        stop(true);
        this.target.setValue(target);
        this.valueState.setValue(target);
        this.velocity = new float[toVector(target).length];
        return Unit.INSTANCE;
    }

    /**
     * Bit 2 of defaults: no spec given, a spring (damping 1, stiffness 1500) at the value's threshold is
     * used. block, where given, is called with this state after each frame.
     */
    public static Object animateTo(FlingState state, Object target, Object spec, Function1 block, Continuation continuation, int defaults) {
        // A spec that is not an Anchor also gets the default spring; bit 8 of defaults drops
        // block.
        Anchor spring = (defaults & 2) == 0 && spec instanceof Anchor ? (Anchor) spec
                : new Anchor(1.0f, 1500.0f, state.visibilityThreshold);
        // stop comes first so the previous caller is cancelled and its Run can no longer write the
        // value.
        state.stop(true);
        state.target.setValue(target);
        // Mode 1 makes it cancellable; initCancellability must run before a hand-built
        // CancellableContinuationImpl is used.
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        Run run = state.new Run(spring, target, (defaults & 8) != 0 ? null : block, waiter);
        state.running = run;
        state.isRunningState.setValue(Boolean.TRUE);
        FrameClocks.postFrame(run);
        // Only this run is stopped: if a newer animateTo already replaced it, running differs and
        // the newer one goes on. stop(false) is used because this waiter is already cancelled.
        waiter.invokeOnCancellation(cause -> {
            if (state.running == run) {
                state.stop(false);
            }
            return Unit.INSTANCE;
        });
        return waiter.getResult();
    }

    /**
     * Does nothing when no run is active; removeFrame drops the pending callback of the stopped
     * run.
     */
    private void stop(boolean cancelCaller) {
        Run run = this.running;
        if (run == null) {
            return;
        }
        this.running = null;
        FrameClocks.removeFrame(run);
        this.isRunningState.setValue(Boolean.FALSE);
        // The isActive check avoids resuming a waiter that was already resumed or cancelled, which
        // would throw.
        if (cancelCaller && run.waiter.isActive()) {
            run.waiter.resumeWith(ResultKt.createFailure(new CancellationException("animation interrupted")));
        }
    }

    static float[] toVector(Object value) {
        if (value instanceof FloatValue) {
            long packed = ((FloatValue) value).packedValue;
            return new float[]{FloatValue.x(packed), FloatValue.y(packed)};
        }
        if (value instanceof Number) {
            return new float[]{((Number) value).floatValue()};
        }
        return new float[0];
    }

    static Object fromVector(Object like, float[] vector) {
        if (like instanceof FloatValue) {
            // x goes in the high 32 bits and y in the low 32; the mask stops y's sign from
            // spilling into x. For example, 1f and -1f pack to 0x3F800000BF800000.
            return new FloatValue(((long) Float.floatToRawIntBits(vector[0]) << 32)
                    | (Float.floatToRawIntBits(vector[1]) & 0xffffffffL));
        }
        return Float.valueOf(vector[0]);
    }

    /** One running animation: each frame advances the spring by the time since the last frame. */
    final class Run implements Choreographer.FrameCallback {
        final Anchor spec;
        final Object target;
        final float[] targetVector;
        final float[] value;
        final Function1 block;
        final CancellableContinuationImpl waiter;
        /**
         * The MIN_VALUE sentinel means no frame has been seen yet, so the first frame advances by
         * zero time.
         */
        long lastFrameNanos = Long.MIN_VALUE;
        long playTimeNanos;

        Run(Anchor spec, Object target, Function1 block, CancellableContinuationImpl waiter) {
            this.spec = spec;
            this.target = target;
            this.targetVector = toVector(target);
            // The run starts from the current value, so an interrupted animation carries on from
            // where it stopped.
            this.value = toVector(getValue());
            this.block = block;
            this.waiter = waiter;
            // Velocity is reset only when the component count changes; otherwise the previous
            // run's velocity carries over.
            if (velocity.length != this.value.length) {
                velocity = new float[this.value.length];
            }
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            // Frames still queued for a replaced or stopped Run end here.
            if (running != this) {
                return;
            }
            long elapsed = this.lastFrameNanos == Long.MIN_VALUE ? 0L : frameTimeNanos - this.lastFrameNanos;
            this.lastFrameNanos = frameTimeNanos;
            this.playTimeNanos += elapsed;
            // The run finishes on a shape mismatch, when step reports it has settled, or after 60
            // s of play time. At 60 fps each frame passes step about 0.0167 s.
            boolean done = this.value.length != this.targetVector.length
                    || this.spec.step(this.value, velocity, this.targetVector, elapsed / 1.0E9f)
                    || this.playTimeNanos > 60_000_000_000L;
            // On finish the value is set to the exact target, so spring rounding never leaves it
            // slightly off.
            valueState.setValue(done ? this.target : fromVector(this.target, this.value));
            if (done) {
                velocity = new float[this.targetVector.length];
                // State is cleared before block and the resume, so both see isRunning false, and a
                // new animateTo started from either does not cancel this finished run.
                running = null;
                isRunningState.setValue(Boolean.FALSE);
            }
            if (this.block != null) {
                this.block.invoke(FlingState.this);
            }
            if (done) {
                // block has already run for this last frame before the caller resumes.
                this.waiter.resumeWith(Unit.INSTANCE);
            } else {
                FrameClocks.postFrame(this);
            }
        }
    }
}
