package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * How far the glass tab bar sways while its thumb is dragged: the drag offset as a fraction of the track (-1 to 1),
 * eased out, times 4 dp.
 */
public final class PanelOffsetLambda implements Function0 {
    public final FlingState offset;
    public final Density3 density;
    public final MutableFloatState trackWidth;
    public final int kind;

    public PanelOffsetLambda(FlingState offset, Density3 density, MutableFloatState trackWidth, int kind) {
        this.offset = offset;
        this.density = density;
        this.trackWidth = trackWidth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        float width = this.trackWidth.getFloatValue();
        if (width <= 0.0f) {
            return Float.valueOf(0.0f);
        }
        float fraction = Math.max(-1.0f, Math.min(1.0f, ((Number) this.offset.getValue()).floatValue() / width));
        float magnitude = Math.abs(fraction);
        float eased = 1.0f - (1.0f - magnitude) * (1.0f - magnitude);
        return Float.valueOf(this.density.toPx(4.0f) * Math.signum(fraction) * eased);
    }
}
