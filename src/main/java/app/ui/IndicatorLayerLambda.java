package app.ui;

import kotlin.jvm.functions.Function1;

/** Fills the resting thumb of the glass tab bar with a faint tint (dark on a light theme), fading as it is pressed. */
public final class IndicatorLayerLambda implements Function1 {
    public final boolean interactive;
    public final IndicatorState state;
    public final boolean isLight;

    public IndicatorLayerLambda(boolean interactive, IndicatorState state, boolean isLight) {
        this.interactive = interactive;
        this.state = state;
        this.isLight = isLight;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope2 drawScope = (DrawScope2) scope;
        float rest = 1.0f - (this.interactive ? this.state.pressProgress() : 0.0f);
        long tint = this.isLight ? ColorDefaults.withAlpha(0.1f * rest, ColorDefaults.BLACK) : ColorDefaults.withAlpha(0.1f * rest, ColorDefaults.WHITE);
        drawScope.drawColorRect(tint, 0L, drawScope.getSize(), 1.0f, FillStyle.INSTANCE, DrawScope2.defaults.getDefaultBlendMode_0nO6VwU());
        return UnitValue.INSTANCE;
    }
}
