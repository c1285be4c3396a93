/*
 * Scales a graphics layer uniformly on both axes, using the value that the supplier gives at each
 * invocation.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Scales a tab's layer by the scale the tab bar provides (IndicatorKt.defaultColorLocal). */
public final class TabScaleLayerLambda implements Function1 {
    public final Function0 scale;
    public final int kind;

    public TabScaleLayerLambda(Function0 scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        // The supplier is read on every call, so a changing value rescales the layer without a new
        // lambda; it must return a Number.
        float value = ((Number) this.scale.invoke()).floatValue();
        layer.setScaleX(value);
        layer.setScaleY(value);
        return UnitValue.INSTANCE;
    }
}
