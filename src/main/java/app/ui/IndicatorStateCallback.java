package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Layer and effect blocks of the glass tab bar (IndicatorKt): kind 0 scales the track a little while the thumb is
 * pressed, 1 asks for the thumb's glass effects (which BackdropNode, on this host, draws without), 2 scales the
 * thumb with its press.
 */
public final class IndicatorStateCallback implements Function1 {
    public final boolean interactive;
    public final IndicatorState state;
    public final int kind;

    public IndicatorStateCallback(boolean interactive, IndicatorState state, int kind) {
        this.interactive = interactive;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (this.kind == 1 || !this.interactive) {
            return UnitValue.INSTANCE;
        }
        LayerScope layer = (LayerScope) scope;
        float scale = this.kind == 0 ? 1.0f + 0.02f * this.state.pressProgress() : this.state.scale();
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return UnitValue.INSTANCE;
    }
}
