package app.ui;

/**
 * The state of one running animation: its value (observed through a state), velocity, the last frame's and the
 * finish time in nanoseconds (Long.MIN_VALUE when unset) and whether it runs.
 */
public final class Animatable implements FloatState {
    public final Object typeConverter;
    public final MutableState2 valueState;
    public Object velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public Animatable(Object typeConverter, Object initialValue, Object velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueState = new MutableState2(initialValue);
        this.velocity = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /** Bits 2 up of defaults: velocity (zero), frame times (unset) and running (false) left at their defaults. */
    public Animatable(Object typeConverter, Object initialValue, Object velocity, int defaults) {
        this(typeConverter, initialValue, (defaults & 4) != 0 || velocity == null ? Float.valueOf(0.0f) : velocity,
                Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /** A Float state; bit 2 of defaults: no velocity given, it starts at rest. */
    public static Animatable create(float initialValue, float velocity, int defaults) {
        return new Animatable(null, Float.valueOf(initialValue), Float.valueOf((defaults & 2) != 0 ? 0.0f : velocity),
                Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /** A copy at value; bit 2 of defaults keeps the velocity of state, the frame times and running flag are kept. */
    public static Animatable copy(Animatable state, float value, float velocity, int defaults) {
        return new Animatable(state.typeConverter, Float.valueOf(value),
                (defaults & 2) != 0 ? state.velocity : Float.valueOf(velocity),
                state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
