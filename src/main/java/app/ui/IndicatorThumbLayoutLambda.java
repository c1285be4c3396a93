/*
 * A layer block that sets only the thumb's horizontal translation. Each run reads the track width
 * state, the indicator's animated position and the panel offset state.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** Places the glass tab bar's thumb over its tab: position times tab width, mirrored right to left, plus the panel's sway. */
public final class IndicatorThumbLayoutLambda implements Function1 {
    public final Density3 density;
    public final int tabCount;
    public final IndicatorState state;
    public final boolean isLtr;
    public final MutableFloatState trackWidth;
    public final float inset;
    public final MutableState2 panelOffset;

    public IndicatorThumbLayoutLambda(Density3 density, int tabCount, IndicatorState state, boolean isLtr, MutableFloatState trackWidth, float inset, MutableState2 panelOffset) {
        this.density = density;
        this.tabCount = tabCount;
        this.state = state;
        this.isLtr = isLtr;
        this.trackWidth = trackWidth;
        this.inset = inset;
        this.panelOffset = panelOffset;
    }

    @Override
    public Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        // The inset is removed from both sides and the rest is split evenly among the tabs. For
        // example, a 400 px track with an 8 dp inset at density 2 (16 px) and 4 tabs gives (400 −
        // 32) / 4 = 92 px.
        float tabWidth = (this.trackWidth.getFloatValue() - this.density.toPx(this.inset) * 2.0f) / this.tabCount;
        float x = this.state.position() * tabWidth;
        layer.setTranslationX((this.isLtr ? x : -x) + ((Number) this.panelOffset.getValue()).floatValue());
        return UnitValue.INSTANCE;
    }
}
