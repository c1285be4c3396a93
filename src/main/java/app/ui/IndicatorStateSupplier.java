package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Values of the glass tab bar that follow the thumb's press (IndicatorKt): kind 0 the tabs' scale, 1 the thumb's
 * highlight, 2 its shadow, 3 its inner shadow. Without interaction the thumb stays at rest.
 */
public final class IndicatorStateSupplier implements Function0 {
    public final boolean interactive;
    public final IndicatorState state;
    public final int kind;

    public IndicatorStateSupplier(boolean interactive, IndicatorState state, int kind) {
        this.interactive = interactive;
        this.state = state;
        this.kind = kind;
    }

    public IndicatorStateSupplier(IndicatorState state, boolean interactive) {
        this(interactive, state, 3);
    }

    @Override
    public Object invoke() {
        float progress = this.interactive ? this.state.pressProgress() : 0.0f;
        switch (this.kind) {
            case 0:
                return Float.valueOf(1.0f + 0.2f * progress);
            case 1:
                return Highlight.withAlpha(Highlight.DEFAULT, progress);
            case 2:
                return new Shadows(Shadows.DEFAULT.radius, Shadows.DEFAULT.offsetX, Shadows.DEFAULT.offsetY, Shadows.DEFAULT.color, progress);
            default:
                return new InnerShadow(8.0f * progress, progress, 0);
        }
    }
}
