package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * The settings screen's top bar: a bar of the top-bar height that shows the screen's background colour, or, with
 * blur effects on, the blur style's background colour (the blur itself is not drawn by this toolkit).
 */
public final class GradientBlock implements Function2 {
    private static final float BAR_HEIGHT = 64;

    private final boolean effectsEnabled;
    private final ColorSchemeHolder holder;
    private final BlurStyle style;
    private final Object scrollBehavior;
    private final int kind;

    public GradientBlock(boolean effectsEnabled, ColorSchemeHolder holder, BlurStyle style, Object scrollBehavior, int kind) {
        this.effectsEnabled = effectsEnabled;
        this.holder = holder;
        this.style = style;
        this.scrollBehavior = scrollBehavior;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        if (!c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            c.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        long color = effectsEnabled && style.backgroundColor != ColorDefaults.UNSPECIFIED ? style.backgroundColor
                : ((ColorScheme) c.consume(AppColorsKt.LocalAppColors)).backgroundColor();
        Combinable bar = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), BAR_HEIGHT), color, RoundedCornerShape.of(0f));
        Surface.layout(bar, BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false), null, c);
        return UnitValue.INSTANCE;
    }
}
