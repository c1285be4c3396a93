package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * A press on the glass tab bar's thumb (kind 0): the thumb heads for the tab under the finger, found from the press
 * position, the tab width and the layout direction.
 */
public final class IndicatorDragStartLambda implements Function2 {
    public final int kind;
    public final IndicatorStateHolder holder;
    public final Density3 density;
    public final MutableFloatState tabWidth;
    public final MutableFloatState trackWidth;
    public final boolean isLtr;

    public IndicatorDragStartLambda(int kind, IndicatorStateHolder holder, Density3 density, MutableFloatState tabWidth, MutableFloatState trackWidth, boolean isLtr) {
        this.kind = kind;
        this.holder = holder;
        this.density = density;
        this.tabWidth = tabWidth;
        this.trackWidth = trackWidth;
        this.isLtr = isLtr;
    }

    @Override
    public Object invoke(Object state, Object position) {
        IndicatorState indicator = this.holder.state;
        float width = this.tabWidth.getFloatValue();
        if (indicator == null || width <= 0.0f) {
            return UnitValue.INSTANCE;
        }
        float x = FloatValue.x(((FloatValue) position).packedValue);
        float thumbStart = indicator.position() * width;
        float along = thumbStart + (this.isLtr ? x : width - x);
        float max = ((Number) indicator.maxOffset.getEndInclusive()).floatValue();
        indicator.offsetHolder.value.setValue(Math.max(0.0f, Math.min(max, (float) Math.floor(along / width))));
        return UnitValue.INSTANCE;
    }
}
